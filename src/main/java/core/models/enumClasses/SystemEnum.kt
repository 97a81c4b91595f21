/*
 * Lists the selectable target systems, each holding its display label text.
 */
package core.models.enumClasses

enum class SystemEnum(val text:String) {
    Norma("Norma"),
    SimulatorIPos("Simulator iPos")
}
