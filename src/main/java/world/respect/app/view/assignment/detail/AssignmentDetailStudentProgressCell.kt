/*
 * Shows one learner's progress on a task as a short text label, and supplies a sample activity
 * that the tests use.
 */
package world.respect.app.view.assignment.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.math.roundToInt
import world.respect.lib.xapi.composites.XapiAssignmentTaskProgress
import world.respect.lib.xapi.model.XapiActivity

@Composable
fun AssignmentDetailStudentProgressCell(
    progress: XapiAssignmentTaskProgress,
    modifier: Modifier = Modifier,
) {
    Text(
        progress.score?.let { "${(it * 100).roundToInt()}%" } ?: when {
            progress.progressCompleted != true -> "-"
            progress.success == false -> "Failed"
            else -> "Completed"
        },
        modifier,
    )
}

fun getMockAssignmentTaskActivity() =
    XapiActivity("http://example.app/math1/manifest.json", XapiActivity.Definition(mapOf("en" to "Math 1")))
