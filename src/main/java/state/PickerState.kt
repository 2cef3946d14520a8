package state

/**
 * The state of a one-of-many picker: the value chosen and its index among the options, -1 while
 * it is none of them.
 */
data class PickerState(
    val selectedIndex: Int = -1,
    val selectedValue: String = ""
)
