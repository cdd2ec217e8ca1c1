/*
 * One learner's task result, where each flag and the score may be null.
 */
package world.respect.lib.xapi.composites

class XapiAssignmentTaskProgress(val learnerGuid: String, val progressCompleted: Boolean?, val success: Boolean?, val score: Float?)
