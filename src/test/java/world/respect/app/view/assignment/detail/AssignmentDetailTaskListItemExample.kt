/*
 * Opens a desktop window that shows the task list item preview for manual viewing.
 */
package world.respect.app.view.assignment.detail

import androidx.compose.ui.window.singleWindowApplication

fun main() = singleWindowApplication { AssignmentDetailTaskListItemPreview() }
