// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (ViewModelFactoryModules), written for this project because that library is not served here.
package androidx.hilt.lifecycle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;

/**
 * The checked-in Hilt code only names these modules in @Subcomponent(modules = ...), read by no one at run time.
 */
public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {}

  @Module @InstallIn(ActivityComponent.class)
  public abstract static class ActivityModule { private ActivityModule() {} }

  @Module @InstallIn(FragmentComponent.class)
  public abstract static class FragmentModule { private FragmentModule() {} }
}
