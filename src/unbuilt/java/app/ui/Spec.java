/*
 * Work request type whose builder selects OverwritingInputMerger to merge inputs, and whose
 * constructor passes the builder's id, spec and tags to TaskRequest.
 */
package app.ui;

import androidx.work.OverwritingInputMerger;

public final class Spec extends TaskRequest {
   Spec(Builder builder) {
      super(builder.id, builder.spec, builder.tags);
   }

   public static final class Builder extends TaskRequest.BaseBuilder {
      @Override
      final TaskRequest createRequest() {
         boolean configured = this.configured;
         return new Spec(this);
      }

      public Builder(Class workerClass) {
         super(workerClass);
         this.spec.inputMergerClassName = OverwritingInputMerger.class.getName();
      }
   }
}
