/*
 * Objective row for a constraint solver whose variables carry nine-slot strength vectors, with
 * slot 8 weighing most. Goal variables live in states, sorted by id, with count marking the live
 * prefix. addGoalVariable and updateFromRow add to it, and updateFromRow folds a pivoted row in
 * and then drops the pivot. getPivotCandidate picks a variable by comparing strengths from the top
 * slot down, and a single Cursor is repointed at each variable before its strengths are read or
 * written.
 */
package app.ui;

import java.util.Arrays;
import java.util.Comparator;

public final class GoalRow extends Row {
   private int capacity = 128;
   private Variable[] states = new Variable[this.capacity];
   private Variable[] sortedStates = new Variable[this.capacity];
   /**
    * Number of live entries at the front of states; slots past it may still hold old references.
    */
   private int count = 0;
   private Cursor cursor;
   private InitialState initialState;

   @Override
   public void reset() {
      // Only the count and constant are cleared; variables keep their inGoal flag and strengths.
      this.count = 0;
      this.constantValue = 0.0F;
   }

   @Override
   public boolean isEmpty() {
      return this.count == 0;
   }

   // The first candidate needs a negative leading non-zero strength; later ones replace it
   // when their strengths, compared from the highest down, are smaller.
   @Override
   public Variable getPivotCandidate(boolean[] avoid) {
      int candidate = -1;

      for(int index = 0; index < this.count; ++index) {
         Variable variable = this.states[index];
         // avoid is indexed by variable id, so it must be longer than the largest id in the row.
         if (!avoid[variable.id]) {
            this.cursor.state = variable;
            boolean better = false;
            if (candidate == -1) {
               // With no candidate yet, strengths of -2 at slot 3 and zeros above scan slots 8 to
               // 4 as zero and then hit -2, so the variable is chosen; a positive first non-zero
               // rejects it.
               for(int strength = 8; strength >= 0; --strength) {
                  float value = this.cursor.state.strengths[strength];
                  if (value > 0.0F) {
                     break;
                  }

                  if (value < 0.0F) {
                     better = true;
                     break;
                  }
               }
            } else {
               Variable current = this.states[candidate];

               // For a candidate at 1.0 in slot 5 and this variable at 0.5 there, slot 5 is the
               // first difference and 0.5 is smaller, so this index replaces the candidate.
               for(int strength = 8; strength >= 0; --strength) {
                  float currentValue = current.strengths[strength];
                  float value = this.cursor.state.strengths[strength];
                  if (value != currentValue) {
                     better = value < currentValue;
                     break;
                  }
               }
            }

            if (better) {
               candidate = index;
            }
         }
      }

      // An empty row, or one where every variable is avoided or lacks a negative leading strength,
      // yields null.
      if (candidate == -1) {
         return null;
      }

      return this.states[candidate];
   }

   @Override
   public void addGoalVariable(Variable variable) {
      this.cursor.state = variable;
      // Strengths are zeroed first, so the variable enters with unit weight only in its own
      // strength slot, which must lie within 0 to 8.
      Arrays.fill(this.cursor.state.strengths, 0.0F);
      variable.strengths[variable.strength] = 1.0F;
      this.addState(variable);
   }

   private void addState(Variable variable) {
      if (this.count + 1 > this.states.length) {
         this.states = Arrays.copyOf(this.states, this.states.length * 2);
         this.sortedStates = Arrays.copyOf(this.states, this.states.length * 2);
      }

      this.states[this.count] = variable;
      ++this.count;
      // The array is re-sorted only when the new id is below the previous last one: ids 2,5 plus 3
      // give 2,5,3 and then 2,3,5, while appending 7 needs no sort.
      if (this.count > 1 && this.states[this.count - 2].id > variable.id) {
         int index;
         for(index = 0; index < this.count; ++index) {
            this.sortedStates[index] = this.states[index];
         }

         Arrays.sort(this.sortedStates, 0, this.count, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
               Variable left = (Variable)first;
               Variable right = (Variable)second;
               return left.id - right.id;
            }
         });

         for(index = 0; index < this.count; ++index) {
            this.states[index] = this.sortedStates[index];
         }
      }

      variable.inGoal = true;
      variable.addToRow(this);
   }

   private void removeState(Variable variable) {
      for(int index = 0; index < this.count; ++index) {
         if (this.states[index] == variable) {
            // Later entries shift left one place to keep id order; a variable that is not present
            // leaves the row untouched.
            for(; index < this.count - 1; ++index) {
               Variable[] array = this.states;
               array[index] = array[index + 1];
            }

            --this.count;
            variable.inGoal = false;
            return;
         }
      }

   }

   @Override
   public void updateFromRow(Solver solver, Row row, boolean flag) {
      Variable pivot = row.variable;
      // A row with no basic variable leaves the goal unchanged.
      if (pivot != null) {
         Row.VariableValues values = row.variables;
         int size = values.size();

         for(int index = 0; index < size; ++index) {
            Variable variable = values.getVariable(index);
            float value = values.getValue(index);
            this.cursor.state = variable;
            Cursor current;
            if (variable.inGoal) {
               boolean allZero = true;

               for(int strength = 0; strength < 9; ++strength) {
                  current = this.cursor;
                  // The pivot's strengths, scaled by the row coefficient, are added: a goal entry
                  // at 0.5 in slot 2 with pivot 1.0 and coefficient -0.5 gives 0, and results
                  // below 1e-4 in magnitude snap to zero.
                  current.state.strengths[strength] += pivot.strengths[strength] * value;
                  if (Math.abs(current.state.strengths[strength]) < 1.0E-4F) {
                     current.state.strengths[strength] = 0.0F;
                  } else {
                     allZero = false;
                  }
               }

               // A variable whose strengths all cancel is dropped from the goal through the
               // cursor's back-reference to this row.
               if (allZero) {
                  current = this.cursor;
                  current.scene.removeState(current.state);
               }
            } else {
               // A variable new to the goal takes the scaled pivot strengths outright, with zero
               // in every slot the pivot leaves empty, before it is added.
               for(int strength = 0; strength < 9; ++strength) {
                  float pivotStrength = pivot.strengths[strength];
                  if (pivotStrength != 0.0F) {
                     pivotStrength *= value;
                     if (Math.abs(pivotStrength) < 1.0E-4F) {
                        pivotStrength = 0.0F;
                     }

                     this.cursor.state.strengths[strength] = pivotStrength;
                  } else {
                     this.cursor.state.strengths[strength] = 0.0F;
                  }
               }

               this.addState(variable);
            }

            // Inside the loop the row's constant is added once per entry, each time scaled by that
            // entry's coefficient.
            this.constantValue += row.constantValue * value;
         }

         this.removeState(pivot);
      }

   }

   @Override
   public String toString() {
      String result = " goal -> (" + this.constantValue + ") : ";

      for(int index = 0; index < this.count; ++index) {
         Variable variable = this.states[index];
         this.cursor.state = variable;
         result = result + this.cursor + " ";
      }

      return result;
   }

   public GoalRow(InitialState initialState) {
      super(initialState);
      this.cursor = new Cursor(this);
      this.initialState = initialState;
   }

   final class Cursor {
      Variable state;
      private GoalRow scene;

      public Cursor(GoalRow scene) {
         this.scene = scene;
      }

      @Override
      public final String toString() {
         String result = "[ ";
         if (this.state != null) {
            for(int strength = 0; strength < 9; ++strength) {
               result = result + this.state.strengths[strength] + " ";
            }
         }

         return result + "] " + this.state;
      }
   }
}
