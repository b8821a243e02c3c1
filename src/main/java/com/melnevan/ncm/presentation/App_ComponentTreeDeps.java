/*
 * Declares an empty final class with no members or behavior of its own.
 */
package com.melnevan.ncm.presentation;

public final class App_ComponentTreeDeps {
}
