/*
 * Models a load as in progress, found nothing, or ready with a value.
 */
package world.respect.lib.dataloadstate

sealed class DataLoadState<out T>

class DataLoadingState : DataLoadState<Nothing>()

class NoDataLoadedState(val reason: Reason) : DataLoadState<Nothing>() {
    enum class Reason { NOT_FOUND }
}

class DataReadyState<T>(val data: T) : DataLoadState<T>()
