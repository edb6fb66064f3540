package unnamed;

import androidx.constraintlayout.solver.LinearSystem;

/**
 * A constraint of the solver that uses variables; it is updated when a variable it uses is solved or
 * a constraint it depends on changes.
 */
public interface Constraint {
    void updateFromVariable(LinearSystem linearSystem, SolverVariable variable, boolean removeFromDefinition);

    void updateFromConstraint(LinearSystem linearSystem, Constraint constraint, boolean removeFromDefinition);
}
