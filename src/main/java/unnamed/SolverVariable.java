/*
 * Holds one variable of a constraint solver: its id, its pivot position, its solved value, two
 * small rows and a list of the constraints that depend on it. Constraints join with addClient and
 * leave with removeClient. Once a value or a replacing constraint is known, updateClients or
 * updateClientsFrom pushes it to every registered client and then empties the list, so each
 * registration is notified at most once. reset returns the object to its unused state so it can be
 * reused.
 */
package unnamed;

import androidx.constraintlayout.solver.LinearSystem;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public float computedValue;
    public boolean inUse;
    public final float[] matrixRow = new float[9];
    public final float[] scratch = new float[9];
    public int id = -1;
    public int pivotIndex = -1;
    public int type;
    public int stage = 0;
    public boolean computed = false;
    public int clientCount = 0;
    public Constraint[] clients = new Constraint[16];
    public int uses = 0;

    public SolverVariable(int type) {
        this.type = type;
    }

    /**
     * Adds the constraint only if that same instance is not already among the first clientCount
     * entries. When the array is full its size doubles, so a seventeenth client grows the default
     * 16 slots to 32.
     */
    public final void addClient(Constraint constraint) {
        int i;
        int i2 = 0;
        while (true) {
            i = this.clientCount;
            Constraint[] constraintArr = this.clients;
            if (i2 >= i) {
                if (i >= constraintArr.length) {
                    this.clients = (Constraint[]) Arrays.copyOf(constraintArr, constraintArr.length * 2);
                }
                Constraint[] constraintArr2 = this.clients;
                int i3 = this.clientCount;
                constraintArr2[i3] = constraint;
                this.clientCount = i3 + 1;
                return;
            }
            if (constraintArr[i2] == constraint) {
                return;
            } else {
                i2++;
            }
        }
    }

    /**
     * Removes the first matching instance and shifts later entries left so their order is kept;
     * for example, removing index 1 of [a,b,c] leaves [a,c] with clientCount 2. If the constraint
     * is absent, nothing changes.
     */
    public final void removeClient(Constraint constraint) {
        int i = 0;
        int i2 = this.clientCount;
        while (true) {
            if (i >= i2) {
                return;
            }
            if (this.clients[i] == constraint) {
                // Shift the remaining clients one slot to the left
                while (i < i2 - 1) {
                    Constraint[] constraintArr = this.clients;
                    int i3 = i + 1;
                    constraintArr[i] = constraintArr[i3];
                    i = i3;
                }
                this.clientCount--;
                return;
            }
            i++;
        }
    }

    public final void reset() {
        this.type = 5;
        this.stage = 0;
        this.id = -1;
        this.pivotIndex = -1;
        this.computedValue = 0.0f;
        this.computed = false;
        int i = this.clientCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2] = null;
        }
        this.clientCount = 0;
        this.uses = 0;
        this.inUse = false;
        Arrays.fill(this.scratch, 0.0f);
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }

    @Override
    public final int compareTo(Object obj) {
        SolverVariable solverVariable = (SolverVariable) obj;
        return this.id - solverVariable.id;
    }

    public final void updateClients(LinearSystem linearSystem, float f) {
        // The value is recorded and pivotIndex cleared before any client is notified, so clients
        // already see this variable as computed. The list is emptied afterwards, so a later
        // solution reaches only constraints that register again.
        this.computedValue = f;
        this.computed = true;
        int i = this.clientCount;
        this.pivotIndex = -1;
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2].updateFromVariable(linearSystem, this, false);
        }
        this.clientCount = 0;
    }

    public final void updateClientsFrom(LinearSystem linearSystem, Constraint constraint) {
        int i = this.clientCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2].updateFromConstraint(linearSystem, constraint, false);
        }
        this.clientCount = 0;
    }
}
