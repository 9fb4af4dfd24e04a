/*
 * Tests reading and writing the mechanism XML format. Reading has two steps:
 * prepareDocumentForReading parses a stream or file and exposes its comments, and
 * readPreparedDocument then builds an XMLNode tree filtered by a CaldazoDTD. Writing uses
 * printXMLDocument with or without a DTD, and the written file is parsed again both by the JDK
 * parser and by XMLDocument.
 */
package xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import caldazo.utils.struktur.CaldazoDTD;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XMLDocumentTest {

	@Test
	void liestEinDokumentImCaldazoFormat() throws Exception {
		// The input mixes known content with an attribute and a wrapping element that the DTD does
		// not define, plus text content inside Parameter.
		String text = "<?xml version=\"1.0\" ?>\n<!-- CaldazoExport, Version: 0.1 -->\n"
			+ "<Caldazo_Export>\n <Caldazo name=\"Test\" lage=\"1\" unbekannt=\"x\">\n"
			+ "  <Getriebeglied farbe=\"ff0000\">\n   <Drehgelenk id=\"7\" xKoordinate=\"1.5\"/>\n"
			+ "   <Fremd a=\"1\"><Drehgelenk id=\"8\"/></Fremd>\n  </Getriebeglied>\n"
			+ "  <Feder id=\"3\"><Parameter>5,10,20,00ff00</Parameter></Feder>\n </Caldazo>\n</Caldazo_Export>";
		XMLDocument doc = new XMLDocument();
		doc.prepareDocumentForReading(new ByteArrayInputStream(text.getBytes()));
		// The version comment is the only comment and must equal the DTD's version string.
		assertEquals(List.of(new CaldazoDTD().getVersionsString()), doc.getComments());

		XMLNode export = doc.readPreparedDocument(new CaldazoDTD());
		assertEquals("Caldazo_Export", export.getName());
		XMLNode caldazo = export.getChildNode(0);
		assertEquals("Test", caldazo.getAttribute("name"));
		assertEquals("1", caldazo.getAttribute("lage"));
		// Attribute und Elemente außerhalb des DTD werden übergangen
		assertNull(caldazo.getAttribute("unbekannt"));
		XMLNode glied = caldazo.getChildNode(0);
		assertEquals("ff0000", glied.getAttribute("farbe"));
		// The Drehgelenk inside the unknown Fremd element is dropped along with Fremd, which
		// leaves one child.
		assertEquals(1, glied.getChildCount());
		assertEquals("1.5", glied.getChildNode(0).getAttribute("xKoordinate"));
		// Child 1 of Caldazo is the Feder, and the text of its Parameter child is returned as
		// content.
		assertEquals("5,10,20,00ff00", caldazo.getChildNode(1).getChildNode(0).getContent());
	}

	@Test
	void leereElementeUndGedruckteDateienLassenSichWeiterverarbeiten(@TempDir File ordner) throws Exception {
		// Both forms of an empty element, an open/close pair and a self-closing tag, must each
		// yield one child.
		String text = "<Caldazo_Export><Caldazo name=\"A\"></Caldazo><Caldazo name=\"B\"/></Caldazo_Export>";
		XMLDocument doc = new XMLDocument();
		doc.prepareDocumentForReading(new ByteArrayInputStream(text.getBytes()));
		XMLNode export = doc.readPreparedDocument(new CaldazoDTD());
		assertEquals(2, export.getChildCount());
		// Gelesene Knoten nehmen Attribute an, nach den Regeln des DTD
		for (int i = 0; i < 2; i++) {
			// Attributes set after reading follow the DTD as well: name is kept and the undefined
			// attribute is ignored.
			export.getChildNode(i).setAttribute("name", "Getriebe für Übungen");
			export.getChildNode(i).setAttribute("unbekannt", "x");
			assertNull(export.getChildNode(i).getAttribute("unbekannt"));
		}

		// Ohne DTD und mit Umlauten: die Datei ist gültiges XML in der erklärten Kodierung
		File datei = new File(ordner, "export.xml");
		// Prints once without a DTD and once with one; both files must parse with the JDK parser
		// and return the umlaut text of the second Caldazo unchanged.
		for (DTDefinition dtd : new DTDefinition[] {null, new CaldazoDTD()}) {
			assertTrue(XMLDocument.printXMLDocument(export, dtd, datei));
			assertEquals("Getriebe für Übungen", DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(datei)
				.getDocumentElement().getElementsByTagName("Caldazo").item(1).getAttributes().getNamedItem("name").getNodeValue());
		}
		// The file is read again, first by path and then through a stream that is closed before
		// readPreparedDocument runs, so preparation must already hold everything that reading
		// needs.
		doc.prepareDocumentForReading(datei);
		assertEquals("Getriebe für Übungen", doc.readPreparedDocument(new CaldazoDTD()).getChildNode(0).getAttribute("name"));
		try (FileInputStream is = new FileInputStream(datei)) {
			doc.prepareDocumentForReading(is);
		}
		assertEquals("Getriebe für Übungen", doc.readPreparedDocument(new CaldazoDTD()).getChildNode(1).getAttribute("name"));
	}
}
