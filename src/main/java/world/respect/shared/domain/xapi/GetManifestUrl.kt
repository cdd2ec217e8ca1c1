package world.respect.shared.domain.xapi

import io.ktor.http.Url
import world.respect.lib.xapi.model.XapiActivity

fun XapiActivity.getManifestUrl() = if (id.matches(Regex("https?://.+"))) Url(id) else null
