/* Stand-in for the IDE extension API: the qualified name (namespace, local name) of a manifest element. */
package javax.ide.extension;

import java.util.Objects;

public final class ElementName {
    private final String m_namespace;
    private final String m_localName;

    public ElementName(String namespaceURI, String localName) {
        m_namespace = namespaceURI;
        m_localName = localName;
    }

    public String getNamespaceURI() {
        return m_namespace;
    }

    public String getLocalName() {
        return m_localName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ElementName))
            return false;
        ElementName other = (ElementName) o;
        return Objects.equals(m_namespace, other.m_namespace) && Objects.equals(m_localName, other.m_localName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(m_namespace, m_localName);
    }

    @Override
    public String toString() {
        return "{" + m_namespace + "}" + m_localName;
    }
}
