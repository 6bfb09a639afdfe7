package app.ui

import android.view.LayoutInflater
import sg.gov.brametro.R

/** Host of the help and chatbot options (nav_chatbot): their list and the in-app web page of each. */
class ChatBotActivity : BindingActivity<SimpleViewHolder>() {
    override fun getContainerId(): Int = R.id.navigationHostFragment

    override fun createBinding(inflater: LayoutInflater): SimpleViewHolder =
        SimpleViewHolder(inflater.inflate(R.layout.activity_chat_bot, null, false))
}
