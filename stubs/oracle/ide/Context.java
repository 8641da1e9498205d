/* Stand-in for the IDE host: the context of a command; its element is the navigator's selection. */
package oracle.ide;

import oracle.ide.model.Element;

public class Context {
    private Element m_element;

    public Context() {
    }

    public Context(Element element) {
        m_element = element;
    }

    /**
     * @return a context whose element is the element selected in the main window's navigator (null
     *         when the main window is not shown or nothing is selected)
     */
    public static Context newIdeContext() {
        return new Context(Ide.getSelectedElement());
    }

    public Element getElement() {
        return m_element;
    }

    public void setElement(Element element) {
        m_element = element;
    }
}
