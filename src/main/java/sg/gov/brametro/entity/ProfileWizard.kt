/*
 * Carries a questionnaire, parsed from JSON and passed on as a Parcelable: its texts, its
 * questions and optional follow-up responses. writeToParcel lays the fields out in one fixed
 * order, and Creator.createFromParcel reads them back in that same order. Adding, removing or
 * reordering a field means changing both.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileWizard(
    val code: String,
    val description: String,
    val id: String,
    val questions: List<Question>,
    @field:SerializedName("welcome_text")
    val welcomeText: String,
    @field:SerializedName("skip_text")
    val skipText: String,
    @field:SerializedName("start_text")
    val startText: String,
    @field:SerializedName("submit_text")
    val submitText: String,
    val title: String,
    @field:SerializedName("post_responses")
    val postResponses: List<String>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileWizard> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(id)
        // Questions are written as a count followed by each Question's own parcel form. For two
        // questions the parcel holds 2 and then two Question blocks, which the reader rebuilds
        // with repeat(count).
        parcel.writeInt(this.questions.size)
        for(question in this.questions){
            question.writeToParcel(parcel, flags)
        }
        parcel.writeString(welcomeText)
        parcel.writeString(skipText)
        parcel.writeString(startText)
        parcel.writeString(submitText)
        parcel.writeString(title)
        // A null list is written with a length of -1, which createStringArrayList turns back into
        // null, so an absent list stays distinct from an empty one.
        parcel.writeStringList(postResponses)
    }

    class Creator : Parcelable.Creator<ProfileWizard> {
        override fun createFromParcel(parcel: Parcel): ProfileWizard {
            return ProfileWizard(
                code = parcel.readString()!!,
                description = parcel.readString()!!,
                id = parcel.readString()!!,
                questions = mutableListOf<Question>().apply {
                    repeat(parcel.readInt()){
                        add(Question.CREATOR.createFromParcel(parcel))
                    }
                },
                welcomeText = parcel.readString()!!,
                skipText = parcel.readString()!!,
                startText = parcel.readString()!!,
                submitText = parcel.readString()!!,
                title = parcel.readString()!!,
                postResponses = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ProfileWizard?> {
            return arrayOfNulls(size)
        }
    }
}
