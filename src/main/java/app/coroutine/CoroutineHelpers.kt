package app.coroutine

import android.view.View
import androidx.fragment.app.Fragment
import app.favorites.ErrorFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the error screen over the fragment's own view, with retryAction behind its retry button.
 * isPermanent marks a failure that retrying will not fix.
 */
fun showError(fragment: Fragment, retryAction: () -> Unit, isPermanent: Boolean) {
    val errorFragment = ErrorFragment.ErrorFragmentFactory.newInstance(isPermanent)
    errorFragment.retryAction = retryAction
    val root = fragment.requireView()
    // The error screen needs a container id; a root view without one gets a fresh id.
    if (root.id == View.NO_ID) root.id = View.generateViewId()
    fragment.childFragmentManager.beginTransaction().replace(root.id, errorFragment, "h").commitNow()
}

/**
 * Removes the error screen that showError added, if there is one.
 */
fun hideError(fragment: Fragment) {
    val errorFragment = fragment.childFragmentManager.findFragmentByTag("h") ?: return
    fragment.childFragmentManager.beginTransaction().remove(errorFragment).commitNow()
}

/**
 * Launches block, a suspend lambda written as a function of (scope, continuation), in scope.
 */
@Suppress("UNCHECKED_CAST")
fun launchCoroutine(scope: CoroutineScope, block: Function2<CoroutineScope, Continuation<Unit>, Any?>) =
    scope.launch(block = block as suspend CoroutineScope.() -> Unit)
