package xml;

/**
 * Allows every name; substituted wherever null definitions are passed.
 */
public class DefaultDTD implements DTDefinition {

	public String getVersionsString() {
		return null;
	}

	public boolean isAttribut(String attribut) {
		return true;
	}

	public boolean isElement(String element) {
		return true;
	}

	/**
	 * Without a version and rules there is nothing to print after the XML declaration.
	 */
	@Override
	public String toString() {
		return "";
	}

}
