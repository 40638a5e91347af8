/*
 * Holds a batch's progress data with a mutable selection flag.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(
    val id: String,
    val name: String,
    val progress: Int,
    val testSeriesCount: Int,
    val referralCode: String
) {
    /**
     * Starts false on every instance and is set outside the constructor.
     */
    var isSelected = false
}
