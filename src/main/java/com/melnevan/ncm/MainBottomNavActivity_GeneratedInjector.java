package com.melnevan.ncm;

/**
 * inject() casts the activity's generated component to this type to inject the activity.
 */
public interface MainBottomNavActivity_GeneratedInjector {
    void injectMainBottomNavActivity(MainBottomNavActivity mainBottomNavActivity);
}
