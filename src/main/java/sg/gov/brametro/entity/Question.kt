/*
 * Holds one question with its optional answers, id, order, text and type. As a Parcelable it lets
 * ProfileWizard embed each question inside its own parcel.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class Question(
    val answers: List<Answer>? = null,
    val id: String? = null,
    val order: Int = 0,
    val text: String,
    val type: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag comes before the answers so null and empty stay apart: null writes [0], an empty
        // list writes [1,0], and three answers write [1,3] followed by each Answer's parcel form.
        if(this.answers == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(this.answers.size)
            for(answer in this.answers){
                answer.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(id)
        parcel.writeInt(order)
        parcel.writeString(text)
        parcel.writeString(type)
    }

    class Creator : Parcelable.Creator<Question> {
        /**
         * Reads fields in the order they were written: the answers flag and list, then id, order,
         * text and type. text and type take !! because writeToParcel writes them from non-null
         * properties.
         */
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(
                answers =  if(parcel.readInt() == 0) null else {
                    mutableListOf<Answer>().apply {
                        repeat(parcel.readInt()){
                            add(Answer.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                id = parcel.readString(),
                order = parcel.readInt(),
                text = parcel.readString()!!,
                type = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
