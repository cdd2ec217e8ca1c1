/*
 * Minimal publication, link and language-map types, plus a map-to-LangMap wrapper.
 */
package world.respect.lib.opds.model

class OpdsPublication(val images: List<OpdsLink>)

class OpdsLink(val href: String)

class LangMap(val texts: Map<String, String>)

fun Map<String, String>.asLangMap() = LangMap(this)
