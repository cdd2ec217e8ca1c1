/*
 * Drives the task list item through the Compose test rule. The item must render a title, a
 * progress label and an image, and it must pass the manifest URL to the supplied lookup. Clicks
 * reach the callback, and an id that is not an http URL must skip the lookup.
 */
package world.respect.app.view.assignment.detail

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import world.respect.lib.dataloadstate.DataReadyState
import world.respect.lib.opds.model.*
import world.respect.lib.xapi.composites.XapiAssignmentTaskProgress
import world.respect.lib.xapi.model.XapiActivity

class AssignmentDetailTaskListItemTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun showsTaskImageProgressAndHandsOverClick() {
        val activity = getMockAssignmentTaskActivity()
        var clicked: XapiActivity? = null
        rule.setContent {
            AssignmentDetailTaskListItem(activity, XapiAssignmentTaskProgress("l", true, true, 0.5f), {
                // The lookup receives the URL built from the sample activity id, so its string
                // form equals that id.
                assertEquals(activity.id, it.toString())
                flowOf(DataReadyState(OpdsPublication(listOf(OpdsLink("cover.png")))))
            }) { clicked = it }
        }
        rule.onNodeWithContentDescription("Task image").assertExists()
        // A score of 0.5 rounds to the 50% label in the progress cell.
        rule.onNodeWithText("50%").assertExists()
        rule.onNodeWithText("Math 1").performClick()
        assertEquals(activity, clicked)
    }

    @Test
    fun noManifestUrlMeansNoLookUpAndNoImage() {
        rule.setContent {
            AssignmentDetailTaskListItem(XapiActivity("task-1"), XapiAssignmentTaskProgress("l", false, null, null), {
                // Throwing here fails the test if the item calls the lookup for a non-URL id.
                error("looked up")
            })
        }
        // An activity with no definition still renders an empty title.
        rule.onNodeWithText("").assertExists()
        rule.onNodeWithText("-").assertExists()
        rule.onNodeWithContentDescription("Task image").assertDoesNotExist()
    }

    @Test
    fun previewShowsMockTask() {
        rule.setContent { AssignmentDetailTaskListItemPreview() }
        rule.onNodeWithText("Math 1").assertExists()
    }
}
