/*
 * Creates a new empty MutableLiveData on each invocation, for use as a lazy initializer.
 */
package zensatro.presentation

import androidx.lifecycle.MutableLiveData
import app.listitem.ListItem

object LiveDataInitializer : () -> MutableLiveData<List<ListItem>> {
    override fun invoke() = MutableLiveData<List<ListItem>>()
}
