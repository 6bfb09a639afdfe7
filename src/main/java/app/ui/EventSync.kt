/*
 * Room access to FoodEstablishmentEntity rows, where replaceAll's delete and insert commit or roll
 * back together as one transaction.
 */
package app.ui

import androidx.room.Query
import androidx.room.Transaction

interface EventSync : BaseDao<FoodEstablishmentEntity> {
    @Transaction
    suspend fun replaceAll(establishments: List<FoodEstablishmentEntity>) {
        // Deleting first means an empty list leaves the table empty.
        deleteAll()
        insertAll(establishments)
    }

    @Query("DELETE FROM FoodEstablishmentEntity")
    suspend fun deleteAll()

    @Query("SELECT * FROM FoodEstablishmentEntity")
    suspend fun getAll(): List<FoodEstablishmentEntity>
}
