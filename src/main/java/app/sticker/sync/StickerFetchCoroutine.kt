package app.sticker.sync

import kotlinx.coroutines.CoroutineScope

// Sends Unit to the source and reports a closed result if sending fails
suspend fun fetchStickers(scope: CoroutineScope, source: ComposeContent): ResultWrapper<Unit?> {
      val result = runCatching {
          source.send(Unit)
      }
      // A failed send becomes ClosedResult carrying the caught exception.
      return ResultWrapper(if (result.isSuccess) Unit else ClosedResult(result.exceptionOrNull()))
}
