/*
 * A callback that posts each uri it receives, including null, to the repository's uriData.
 */
package app.ui

import android.net.Uri

class UriPublisher(private val repository: FeatureRepositoryBase):(Uri?)->Unit {
    fun publishUri(newUri:Uri?){
        repository.uriData.value=newUri
    }
    override fun invoke(uri: Uri?){
        publishUri(uri)
    }
}
