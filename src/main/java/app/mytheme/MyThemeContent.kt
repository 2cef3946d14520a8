/*
 * Entry composable that builds the kind-0 screen lambda for the fragment and invokes it at once
 * with the current composer and 0.
 */
package app.mytheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The my-theme screen's content as the fragment's Compose host calls it: the screen lambda
 * (MyThemeComposable kind 0, which wraps the theme screen in the material theme).
 */
@Composable
fun MyThemeComposable(fragment: MyThemeFragment) {
    MyThemeComposable(fragment, 0).invoke(currentComposer, 0)
}
