/* Stand-in for the XML parser library (v2): a namespace-aware SAX parser over the JDK parser, with lexical (CDATA) events. */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

/**
 * Reports local names to the content handler. A LexicalHandler set as the property
 * "http://xml.org/sax/properties/lexical-handler" gets the CDATA start and end events.
 */
public class SAXParser
{
  private XMLReader m_reader = newReader();

  public SAXParser()
  {
  }

  public void setContentHandler(ContentHandler handler)
  {
    m_reader.setContentHandler(handler);
  }

  public void setProperty(String name, Object value)
    throws SAXNotRecognizedException, SAXNotSupportedException
  {
    m_reader.setProperty(name, value);
  }

  public void parse(InputStream input) throws IOException, SAXException
  {
    m_reader.parse(new InputSource(input));
  }

  /** Drops the handlers and properties so the parser can be set up again. */
  public void reset()
  {
    m_reader = newReader();
  }

  private static XMLReader newReader()
  {
    try
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newSAXParser().getXMLReader();
    }
    catch (ParserConfigurationException | SAXException e)
    {
      throw new IllegalStateException("No SAX parser available", e);
    }
  }
}
