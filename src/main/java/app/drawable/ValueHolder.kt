/*
 * Mutable holder of two untyped values and a count, tagged with a fixed kind.
 */
package app.drawable


class ValueHolder {

    @JvmField
    var value: Any? = null
    @JvmField
    var extra: Any? = null
    @JvmField
    var count: Int = 0
    @JvmField
    val kind: Int

    /**
     * Only kind is stored.
     */
    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }
}
