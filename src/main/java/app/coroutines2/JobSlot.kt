package app.coroutines2

import kotlinx.coroutines.Job

/**
 * The job that runs a [sharedFlowCollect] body and the value its block made for it; a newer caller
 * cancels and awaits [job] before it runs its own body.
 */
class JobSlot<T>(val job: Job, val value: T)
