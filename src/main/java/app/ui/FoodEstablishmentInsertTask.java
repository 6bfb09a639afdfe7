/*
 * Inserts or replaces one food_establishment row as a Callable, using the DAO's database and
 * insertion adapter inside an explicit transaction.
 */
package app.ui;

import java.util.concurrent.Callable;

import kotlin.Unit;

final class FoodEstablishmentInsertTask implements Callable {
  private FoodEstablishmentDaoImpl dao;

  private FoodEstablishmentEntity entity;

  FoodEstablishmentInsertTask(FoodEstablishmentDaoImpl dao, FoodEstablishmentEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() {
    this.dao.__db.beginTransaction();
    try {
      this.dao.__insertionAdapterOfFoodEstablishmentEntity.insert(this.entity);
      // Marking success here lets endTransaction commit; if the insert throws, this is skipped and
      // the write is rolled back.
      this.dao.__db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
