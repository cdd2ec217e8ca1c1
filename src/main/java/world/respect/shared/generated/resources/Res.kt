/*
 * Exposes a task_image string resource as an extension on Res.string, so UI code can refer to it
 * the same way as any other resource key.
 */
@file:OptIn(InternalResourceApi::class)

package world.respect.shared.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Stands in for the Compose resources plugin's generated code.
object Res {
    object string
}

/**
 * Each read builds a new StringResource that points at one item in strings.cvr with no qualifiers.
 */
val Res.string.task_image
    get() = StringResource("string:task_image", "task_image",
        setOf(ResourceItem(setOf(), "strings.cvr", 0, 34)))
