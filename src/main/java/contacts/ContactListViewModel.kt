/*
 * Holds one LiveData the screen observes. Setting a new value replaces the previous effect, and an
 * observer that attaches later receives the latest one.
 */
package contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model of a contact list. effect carries the latest one-shot effect for the screen: the
 * list that was loaded (CapturingLambdaDispatcher kind 1), or that none could be (SimpleLambdaDispatcher kind 8).
 */
class ContactListViewModel : ViewModel() {
    val effect = MutableLiveData<Any?>()
}
