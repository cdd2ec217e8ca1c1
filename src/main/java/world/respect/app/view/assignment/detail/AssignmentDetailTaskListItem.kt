/*
 * Renders one row of an assignment's task list: a title from the activity's localized name, an
 * optional thumbnail and a progress cell for the given learner progress. The activity's manifest
 * URL is passed to the caller-supplied taskInfoFlow, the collected publication supplies the first
 * image href, and that href is resolved against the manifest URL. Tapping the row hands the
 * activity back through onClickTask.
 */
package world.respect.app.view.assignment.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import io.ktor.http.Url

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

import org.jetbrains.compose.resources.stringResource

import world.respect.lib.dataloadstate.DataLoadState
import world.respect.lib.dataloadstate.DataLoadingState
import world.respect.lib.dataloadstate.NoDataLoadedState
import world.respect.lib.dataloadstate.ext.dataOrNull
import world.respect.lib.opds.model.OpdsPublication
import world.respect.lib.opds.model.asLangMap
import world.respect.lib.xapi.composites.XapiAssignmentTaskProgress
import world.respect.lib.xapi.model.XapiActivity
import world.respect.libutil.ext.resolve
import world.respect.shared.domain.xapi.getManifestUrl
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.task_image
import world.respect.shared.viewmodel.app.appstate.getTitle

@Composable
fun AssignmentDetailTaskListItem(
    activity: XapiActivity,
    progress: XapiAssignmentTaskProgress,
    taskInfoFlow: (Url) -> Flow<DataLoadState<OpdsPublication>>,
    onClickTask: (XapiActivity) -> Unit = {}
){
    // Falls back to an empty title when the activity has no definition, no name or no usable
    // title.
    val title = activity.definition?.name?.asLangMap()?.getTitle() ?: ""

    val manifestUrl = activity.getManifestUrl()

    // Without a manifest URL there is no publication to look up
    val taskInfo = remember(taskInfoFlow, manifestUrl) {
        // Keyed on both the lookup function and the URL, so recomposition reuses the same flow
        // instead of starting a new lookup each time. DataLoadingState is shown until the flow
        // first emits.
        manifestUrl?.let { taskInfoFlow(it) }
            ?: flowOf(NoDataLoadedState(NoDataLoadedState.Reason.NOT_FOUND))
    }.collectAsState(DataLoadingState())

    // A relative image href becomes absolute against the manifest URL. The result is null while
    // loading, when no images exist or without a manifest URL, and the leading slot is then left
    // empty.
    val imageUrl = manifestUrl?.let { mUrl ->
        taskInfo.value.dataOrNull()?.images?.firstOrNull()?.href?.let {
            mUrl.resolve(it)
        }
    }

    ListItem(
        headlineContent = { Text(title) },
        modifier = Modifier.clickable {
            onClickTask(activity)
        },
        leadingContent = {
            if(imageUrl != null) {
                AsyncImage(
                    model = imageUrl.toString(),
                    contentDescription = stringResource(Res.string.task_image),
                    modifier = Modifier.size(40.dp),
                )
            }
        },
        trailingContent = {
            AssignmentDetailStudentProgressCell(
                progress = progress,
                modifier = Modifier.size(64.dp)
            )
        }
    )
}

@Composable
fun AssignmentDetailTaskListItemPreview() {
    // emptyFlow never emits, so the state stays DataLoadingState and the preview shows no image.
    AssignmentDetailTaskListItem(
        activity = getMockAssignmentTaskActivity(),
        progress = XapiAssignmentTaskProgress(
            learnerGuid = "http://example.app/math1",
            progressCompleted = true,
            success = true,
            score = 0.95f
        ),
        taskInfoFlow = { emptyFlow() },
    )
}
