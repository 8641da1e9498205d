/* Stand-in for the host's URL controls: a text field holding a file path, filled from a file chooser when its action fires. */
package oracle.ide.net;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.JTextField;

/**
 * Register it as the ActionListener of a Browse button: the chooser opens at the current path's
 * folder, else at the default chooser URL, and the chosen file's absolute path becomes the text.
 */
public class URLTextField extends JTextField implements ActionListener
{
  private URL m_defaultChooserURL;
  private boolean m_directoryOnly;

  public URLTextField()
  {
  }

  public void setDefaultChooserURL(URL url)
  {
    m_defaultChooserURL = url;
  }

  /** True to choose folders only; false to choose files. */
  public void setDirectoryOnly(boolean directoryOnly)
  {
    m_directoryOnly = directoryOnly;
  }

  public void actionPerformed(ActionEvent e)
  {
    JFileChooser chooser = new JFileChooser();
    chooser.setName("URLTextField.Chooser");
    chooser.setFileSelectionMode(m_directoryOnly ? JFileChooser.DIRECTORIES_ONLY
                                                 : JFileChooser.FILES_ONLY);
    File start = getStartFile();
    if (start != null)
    {
      if (start.isDirectory())
        chooser.setCurrentDirectory(start);
      else
        chooser.setSelectedFile(start);
    }
    if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
      setText(chooser.getSelectedFile().getAbsolutePath());
  }

  private File getStartFile()
  {
    String text = getText();
    if (text != null && !text.trim().isEmpty())
      return new File(text.trim());
    if (m_defaultChooserURL != null && "file".equals(m_defaultChooserURL.getProtocol()))
    {
      try
      {
        return new File(m_defaultChooserURL.toURI());
      }
      catch (URISyntaxException | IllegalArgumentException ex)
      {
        return null;
      }
    }
    return null;
  }
}
