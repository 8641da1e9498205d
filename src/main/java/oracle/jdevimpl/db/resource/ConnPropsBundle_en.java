package oracle.jdevimpl.db.resource;

/**
 * English resource bundle; uses the texts of the base bundle.
 */
public class ConnPropsBundle_en extends ConnPropsBundle { }
