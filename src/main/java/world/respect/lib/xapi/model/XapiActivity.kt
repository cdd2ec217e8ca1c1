/*
 * An xAPI activity id with optional names keyed by language code.
 */
package world.respect.lib.xapi.model

class XapiActivity(val id: String, val definition: Definition? = null) {
    class Definition(val name: Map<String, String>? = null)
}
