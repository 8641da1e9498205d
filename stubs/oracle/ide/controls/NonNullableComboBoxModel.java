/* Stand-in for the host's controls: a combo model whose selection never goes back to null while it has items. */
package oracle.ide.controls;

import javax.swing.DefaultComboBoxModel;

public class NonNullableComboBoxModel extends DefaultComboBoxModel
{
  public NonNullableComboBoxModel()
  {
  }

  /** A null selection is ignored while the model has items. */
  @Override
  public void setSelectedItem(Object item)
  {
    if (item != null || getSize() == 0)
      super.setSelectedItem(item);
  }
}
