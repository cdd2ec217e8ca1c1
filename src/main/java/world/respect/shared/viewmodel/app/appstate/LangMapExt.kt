/*
 * Returns the text for the default locale's language, else the first entry, else null.
 */
package world.respect.shared.viewmodel.app.appstate

import java.util.Locale
import world.respect.lib.opds.model.LangMap

fun LangMap.getTitle(): String? = texts[Locale.getDefault().language] ?: texts.values.firstOrNull()
