package xml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Node of a regex-based XML tree. A node holds text content or child nodes; null fields mean none.
 */
public class XMLNode {
	
	private DTDefinition definition;
	private String name;
	private HashMap<String, String> attributes;
	private String content;
	private ArrayList<XMLNode> childNodes;
	
	public XMLNode(DTDefinition definition, String name) {
		if (definition == null) {
			definition = new DefaultDTD();
		}
		if (name == null || !definition.isElement(name)) {
			throw new IllegalArgumentException();
		}
		this.definition = definition;
		this.name = name;
		this.attributes = null;
		this.childNodes = null;
		this.content = null;
	}
	
	/**
	 * Parser constructor: name and attributes were already checked against the definitions, and an
	 * empty attribute map is passed as null. The parser sets the definitions afterwards.
	 */
	protected XMLNode(String name, HashMap<String, String> attr) {
		this.name = name;
		this.childNodes = null;
		this.attributes = attr;
	}

	/**
	 * Adds the Given Node to this Node as Child-Node.
	 * @param child		the new child-node
	 */
	public void addChildNode(XMLNode child) {
		if (child == null) {
			return;
		}
		if (this.childNodes == null) {
			this.childNodes = new ArrayList<XMLNode>();
		}
		this.childNodes.add(child);
	}

	/**
	 * Returns the Attribut with that given Name or Null, if that Attribut does not exist.
	 * @param key	the name of wanted attribut
	 * @return	the value of the attribut or null
	 */
	public String getAttribute(String key) {
		if (this.attributes != null && this.attributes.containsKey(key)) {
			return this.attributes.get(key);
		}
		return null;
	}


	/**
	 * Return the number of child-nodes of this Node.
	 * @return	number of child nodes or 0 if there are none
	 */
	public int getChildCount() {
		if (this.childNodes != null) { // list not null
			return this.childNodes.size();
		}
		return 0;
	}


	/**
	 * Returns the child-node with the given index or null if there are no child-nodes at all.
	 * @param index	index of child-node
	 * @return		child-node of given index or null
	 */
	public XMLNode getChildNode(int index) {
		if (this.childNodes != null) { // list not null
			return this.childNodes.get(index);
		}
		return null;
	}


	/**
	 * Returns the text in tis tag inside the tags.<br>
	 * For example the node can look like <code>&lt;tagname&gt;TEXT IN THE TAG&lt;/tagname&gt;</code>.
	 * <br>If it has child-nodes it will always return null, even though if
	 * those childs have content values.
	 * <br>
	 * If there are neither a content nor child-nodes this method return null as well.
	 * @return	the text in the tag or null, if the tag is empty or has child-nodes.
	 */
	public String getContent() {
		return this.content;
	}


	/**
	 * Return the name of this tag like <code>name</code> for a content of type
	 * <code>&lt;name&gt;...
	 * @return the name
	 */
	public String getName() {
		return this.name;
	}


	/**
	 * Return whaver ther node is empty or not. A node is empty if 
	 * there are neither content nor child-nodes.
	 * @return true if empty, else false
	 */
	public boolean isEmptyTag() {
		if (this.content == null && this.childNodes == null) {
			return true;
		}
		return false;
	}


	/**
	 * Parses the text between this node's tags. Text without '<' becomes trimmed content;
	 * otherwise each leading child element is matched, parsed recursively and cut off the front.
	 * Text between child elements is dropped, and parsing stops at the first tag that cannot be
	 * matched.
	 */
	protected void parseNode(String completeNodeContent, DTDefinition definitions) {
		this.definition = definitions;
		String neuName;
		String neuAttr;
		XMLNode neuNode;
		Matcher temp, temp2;
		// Set even for text-only input, so a parsed node never counts as an empty tag.
		this.childNodes = new ArrayList<XMLNode>();
		
		if (completeNodeContent.indexOf("<") == -1) {//just text
			// Only spaces and tabs are trimmed; readLine already dropped line breaks from prepared
			// input.
			completeNodeContent = completeNodeContent.replaceAll("^[ \t]*", "");
			completeNodeContent = completeNodeContent.replaceAll("[ \t]*$", "");
			content = completeNodeContent;
			return;
		} else { //have childs
			// Skips leading text; group 1 is the name, group 2 the rest of the tag, e.g. <a
			// x="1"/> gives a and ' x="1"/'.
			Pattern findTagName = Pattern.compile("^[^<]*<([^ >\\t/]*)([^>]*)>");
			Pattern findAttribut = Pattern.compile("([^ \\t=\"]*)=\"([^\"]*)\"");
			
			while (completeNodeContent.indexOf("<") != -1) {
				
				//get name of child
				temp = findTagName.matcher(completeNodeContent);
				if (temp.find()) { //otherwise there is no further tag
					neuName = temp.group(1);//extract the name
					neuAttr = temp.group(2);//extract the attributes
					boolean isEmpty = neuAttr.endsWith("/");
					
					// A rejected element is still cut from the text, so its whole content is
					// skipped.
					if (!definitions.isElement(neuName)) {
						neuNode = null;
					} else {
						//create node
						HashMap<String, String> neuAttrMap = new HashMap<String, String>();
						// Rests of at most two characters, such as "/" or " /", hold no attribute.
						if (neuAttr.length() > 2) {
							//extract attributes
							temp2 = findAttribut.matcher(neuAttr);
							while(temp2.find()) {
								String key = temp2.group(1);
								String value = temp2.group(2);
								// Empty values are dropped, matching setAttribute.
								if (definitions.isAttribut(key) && value.length()>0) {
									neuAttrMap.put(key, value);
								}
							}
						}
						neuNode = new XMLNode(neuName, (neuAttrMap.size()==0)?null:neuAttrMap);
						neuNode.definition = definitions;
					}
					
					if (isEmpty) {//the tag ends with "/" => empty tag
						if (neuNode != null) {
							this.childNodes.add(neuNode);
						}
						completeNodeContent = temp.replaceFirst("");
					} else {
						
						//get content
						Pattern neuContent = Pattern.compile(
								"^[^<]*<"
								+Pattern.quote(neuName)
								+"[^>]*>(.*?)</"+Pattern.quote(neuName)
								+">");
						// Non-greedy: the content ends at the first closing tag with this name.
						temp = neuContent.matcher(completeNodeContent);
						if (temp.find()) { //otherwise there is no parseable child
							if (neuNode != null) {
								this.childNodes.add(neuNode);
								neuNode.parseNode(temp.group(1), definitions); //parse child
							} 
							completeNodeContent = temp.replaceFirst("");
							
						} else {
							break;
						}
					}
				} else {
					break;
				}
			}
		}
	}

	/**
	 * Sets the (new) attribut.
	 * Does nothing if the value is null or has a length of zero,
	 * or the key is not allowed in the <code>DTDefinition</code> fo this class.
	 * @param key		the key of attribut
	 * @param value		the (new) value of attribut
	 */
	public void setAttribute(String key, String value) {
		if (definition.isAttribut(key) && value != null && value.length() > 0) {
			if (this.attributes == null) {
				this.attributes = new HashMap<String, String>();
			}
			this.attributes.put(key, value);
		}
	}

	/**
	 * Sets the given String as the content of this tag or removes the
	 * content, if the given String is null.
	 * @param content	the new content
	 */
	public void setContent(String content) {
		this.content = content;
	}


	/**
	 * Returns the content of this node and all its childs formatted in the
	 * wanted way.
	 * @param level		the depth inside the Tree (number of tabs leading the String)
	 * @return	formatted String
	 */
	public String toFormattedString(int level) {
		StringBuilder sb = new StringBuilder();
		StringBuilder space = new StringBuilder();
		for(int i=0; i<level; i++) {
			space.append('\t');
		}
		//Name
		sb.append(space).append("<").append(this.getName());
		//Attributes
		if (this.attributes != null) { //it has attributes
			ArrayList<String> set = new ArrayList<String>(this.attributes.keySet());
			// Keys are sorted so the output order does not depend on the HashMap.
			Collections.sort(set);
			for(String keys : set) {
				String temp = this.attributes.get(keys);
				if (temp != null && temp.length()>0) {
					// Double quotes become single quotes so the value cannot end the attribute
					// early.
					temp = temp.replaceAll("\"", "'");
					sb.append(" ").append(keys).append("=").append('"').append(temp).append('"');
				}
			}
		} 
		if (this.isEmptyTag()) {//if a tag is empty
			sb.append(" />");
		} else {
			//End Tag
			sb.append(">");
			XMLNode neuChild;
			//Content
			if (this.getContent() == null) {//if it has childs
				sb.append("\n");
				for(int i=0; i<this.childNodes.size(); i++) {
					neuChild = this.childNodes.get(i);
					sb.append(neuChild.toFormattedString(level+1));
				}
				sb.append(space);
			} else { //is has content
				sb.append(this.getContent());
			}
			//print tag ending
			sb.append("</").append(this.getName()).append(">");
		}
		sb.append("\n");
		return sb.toString();
	}
	
	/**
	 * Returns this XMLNode and all its child-nodes represented as an XML-formatted String.
	 * @return XML-formatted String
	 */
	@Override
	public String toString() {
		return this.toFormattedString(0);
	}
	
	

}
