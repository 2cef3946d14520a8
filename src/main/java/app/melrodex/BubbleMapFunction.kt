package app.melrodex

/** FunctionAdapter under the name the bubble settings screen uses (kind 0 runs a BubbleActionHandler). */
typealias BubbleMapFunction = FunctionAdapter
