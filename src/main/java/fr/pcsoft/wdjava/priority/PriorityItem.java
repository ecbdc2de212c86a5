/*
 * Extends a labeled value with an integer priority that is fixed at construction and only readable
 * afterwards.
 */
package fr.pcsoft.wdjava.priority;

import fr.pcsoft.wdjava.core.model.LabeledValue;

public class PriorityItem extends LabeledValue {
  private int priority = 0;

  public PriorityItem(String libelle, int priority) {
    super(libelle);
    this.priority = priority;
  }

  /**
   * Sets no priority, so getPriority returns zero for items built this way.
   */
  public PriorityItem(String libelle, String valeur) {
    super(libelle, valeur);
  }

  public int getPriority() {
    return priority;
  }

}
