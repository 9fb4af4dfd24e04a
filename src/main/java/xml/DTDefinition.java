package xml;

/**
 * Filters which element and attribute names the reader keeps; toString is written right after the
 * XML declaration when printing.
 */
public interface DTDefinition {

	/**
	 * Returns for what version this DTD is or null if its unknown.
	 * @return	the version-string or null
	 */
	public String getVersionsString();
	
	/**
	 * Returns wheater or not the given Attribut is allowed to be in an XML-File or not.
	 * @param attribut	the Name of that Attribut
	 * @return	true if allowed, otherwise returns false
	 */
	public boolean isAttribut(String attribut);

	/**
	 * Returns wheater or not the given Element or Tag is allowed to exists 
	 * in an XML-file or not.
	 * @param element	the name of that Element or Tag
	 * @return	true if allowed, otherwise false
	 */
	public boolean isElement(String element);

	public String toString();
}
