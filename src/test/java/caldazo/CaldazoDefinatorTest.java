/*
 * Tests the factory methods of CaldazoDefinator, the structure export and the SynthesisProblems
 * calls by moving each generated or loaded mechanism through its drive angle with
 * GetriebeTest.berechnen and checking the resulting joint positions. Each check reads positions
 * from the StrukturpolMatrix, where entry (i, j) belongs to the joint between links i+1 and j+1,
 * or from the first coupler point. Cases that cannot be built or computed must give null or an
 * empty matrix.
 */
package caldazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geometry.Circle;
import geometry.GeoObject;
import geometry.Point;

import caldazo.gelenke.Drehantrieb;
import caldazo.gelenke.Drehgelenk;
import caldazo.utils.StrukturpolMatrix;
import caldazo.utils.struktur.CaldazoDTD;
import caldazo.utils.struktur.CaldazoStruktur;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mechanism.SynthesisProblems;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import xml.XMLDocument;
import xml.XMLNode;

/**
 * Die Aufrufe für Aufrufer aus dem Code: CaldazoDefinator, Strukturexport, SynthesisProblems.
 */
class CaldazoDefinatorTest {

	/**
	 * Global position of the first coupler point from the last computation, so it is only
	 * meaningful right after a call to berechnen.
	 */
	private static Point koppelpunkt(Caldazo c) {
		return c.getKoppelpunkte().get(0).getPositionsFestlegung();
	}

	@Test
	void viergelenkAusLaengen() {
		UserCaldazo g = CaldazoDefinator.create4Gelenk(null, 3, 1, 2.5, 2.5, true, 1, 1, true, 21);
		// At every 30° the four distances must stay at 3, 1, 2.5 and 2.5, and the coupler point
		// must keep its distances √2 from A and √(1.5² + 1²) from B.
		for (int grad = 0; grad < 360; grad += 30) {
			StrukturpolMatrix m = GetriebeTest.berechnen(g, grad);
			Point a0 = (Point) m.getValue(0, 1), a = (Point) m.getValue(1, 2), b = (Point) m.getValue(2, 3), b0 = (Point) m.getValue(0, 3);
			assertEquals(3, a0.getDistanceTo(b0), 1e-9);
			assertEquals(1, a0.getDistanceTo(a), 1e-9);
			assertEquals(2.5, a.getDistanceTo(b), 1e-9);
			assertEquals(2.5, b.getDistanceTo(b0), 1e-9);
			assertEquals(Math.sqrt(2), a.getDistanceTo(koppelpunkt(g)), 1e-9);
			assertEquals(Math.hypot(1.5, 1), b.getDistanceTo(koppelpunkt(g)), 1e-9);
		}
	}

	@Test
	void viergelenkDurchGegebenePunkte() {
		Point a0 = new Point(0, 0), a = new Point(0, 1), b = new Point(2.5, 2), b0 = new Point(3, 0), k = new Point(1, 3);
		UserCaldazo g = CaldazoDefinator.create4Gelenk(null, a0, a, b, b0, k, 1, false, 21);
		// Bei dem Antriebswinkel, der A wieder trifft, liegen auch B und K an ihrer Stelle
		boolean gefunden = false;
		// Searches in steps of 0.1° for the drive angle at which A is met again within 1e-6; only
		// at that angle must B and K also sit at their given points.
		for (int zehntel = 0; zehntel < 3600 && !gefunden; zehntel++) {
			StrukturpolMatrix m = GetriebeTest.berechnen(g, zehntel / 10.0);
			if (m != null && ((Point) m.getValue(1, 2)).getDistanceTo(a) < 1e-6) {
				gefunden = true;
				assertTrue(((Point) m.getValue(0, 1)).equals(a0) && ((Point) m.getValue(0, 3)).equals(b0));
				assertTrue(((Point) m.getValue(2, 3)).equals(b), m.getValue(2, 3).toString());
				assertTrue(koppelpunkt(g).equals(k), koppelpunkt(g).toString());
			}
		}
		assertTrue(gefunden);
		// The same points with 99 in place of 21 must give no mechanism.
		assertNull(CaldazoDefinator.create4Gelenk(null, a0, a, b, b0, k, 1, false, 99));
	}

	@Test
	void ersatzgetriebeNachRobertsHatDieselbeKoppelkurve() {
		UserCaldazo g = CaldazoDefinator.create4Gelenk(null, 3, 1, 2.5, 2.5, true, 1, 1, true, 21);
		List<Point> kurve = new ArrayList<Point>();
		// Reference curve of the original coupler point, sampled every 0.1° and skipping angles at
		// which the mechanism does not close.
		for (int zehntel = 0; zehntel < 3600; zehntel++)
			if (GetriebeTest.berechnen(g, zehntel / 10.0) != null)
				kurve.add(koppelpunkt(g));
		for (boolean erste : new boolean[] {true, false}) {
			UserCaldazo ersatz = CaldazoDefinator.createErsatzgetriebeNachRoberts(null, g, erste);
			int punkte = 0;
			for (int grad = 0; grad < 360; grad += 10)
				if (GetriebeTest.berechnen(ersatz, grad) != null) {
					punkte++;
					double abstand = Double.MAX_VALUE;
					for (Point q : kurve)
						abstand = Math.min(abstand, q.getDistanceTo(koppelpunkt(ersatz)));
					// A point of the replacement mechanism only needs to lie within 5e-3 of the
					// nearest reference sample, since the reference curve is itself sampled.
					assertTrue(abstand < 5e-3, erste + " " + grad + ": " + abstand);
				}
			// Every one of the 36 angles in steps of 10° must close for both replacement
			// mechanisms.
			assertEquals(36, punkte);
		}
		// ohne Antrieb oder mit zweien gibt es kein Ersatzgetriebe
		Caldazo ohne = CaldazoDefinator.create4Gelenk(null, 3, 1, 2.5, 2.5, true, 1, 1, true, 21);
		// Once the only drive is deleted, no replacement mechanism may be built.
		ohne.getDrehantrieb(1).loeschen();
		assertNull(CaldazoDefinator.createErsatzgetriebeNachRoberts(null, ohne, true));
		Caldazo zwei = CaldazoDefinator.create4Gelenk(null, 3, 1, 2.5, 2.5, true, 1, 1, true, 21);
		// A second drive, connected between the coupler point's link and the first drive's link,
		// also prevents a replacement mechanism.
		new Drehantrieb(zwei.getKoppelpunkte().get(0).getGlied(), 0.5, 0).verbindeMit(new Drehgelenk(zwei.getDrehantrieb(1).getGlied(), 0.5, 0));
		assertNull(CaldazoDefinator.createErsatzgetriebeNachRoberts(null, zwei, true));
	}

	/** Der exportierte Knoten, die Hashwerte als IDs durch # ersetzt. */
	private static String struktur(UserCaldazo uc) {
		CaldazoStruktur gs = new CaldazoStruktur();
		gs.loadStrukturFromCaldazo(uc);
		// Quoted numbers with four or more digits, optionally negative, become # so that two
		// exports can be compared apart from their IDs.
		return gs.getStrukturAsXMLNode(true).toString().replaceAll("\"-?\\d{4,}\"", "#");
	}

	@Test
	void exportierteStrukturLaedtZurueck(@TempDir File ordner) throws Exception {
		for (UserCaldazo uc : GetriebeTest.laden(new File("applet/caldazo.xml"))) {
			CaldazoStruktur gs = new CaldazoStruktur();
			gs.loadStrukturFromCaldazo(uc);
			XMLNode export = new XMLNode(new CaldazoDTD(), CaldazoDTD.Elemente.EXPORT.toString());
			export.addChildNode(gs.getStrukturAsXMLNode(true));
			File datei = new File(ordner, "export.xml");
			assertTrue(XMLDocument.printXMLDocument(export, new CaldazoDTD(), datei));

			XMLDocument doc = new XMLDocument();
			doc.prepareDocumentForReading(datei);
			// The written file must carry the DTD version string among its comments.
			assertTrue(doc.getComments().contains(new CaldazoDTD().getVersionsString()));
			List<UserCaldazo> zurueck = GetriebeTest.laden(datei);
			assertEquals(1, zurueck.size());
			UserCaldazo neu = zurueck.get(0);
			// Reloading must give the same structure; the file content is shown as the failure
			// message.
			assertEquals(struktur(uc), struktur(neu), Files.readString(datei.toPath()));
			assertEquals(uc.getCaldazoName(), neu.getCaldazoName());
			// Positions at 40° are compared through String.valueOf over the upper triangle, so
			// null entries must also match.
			StrukturpolMatrix alt = GetriebeTest.berechnen(uc, 40), nachher = GetriebeTest.berechnen(neu, 40);
			for (int i = 0; i < alt.getWidth(); i++)
				for (int j = i + 1; j < alt.getWidth(); j++)
					assertEquals(String.valueOf(alt.getValue(i, j)), String.valueOf(nachher.getValue(i, j)));
		}
	}

	@Test
	void wendekreisUndBallscherPunktEinesBerechnetenGetriebes() throws Exception {
		UserCaldazo vg = GetriebeTest.beispiel("Viergelenk mit Koppelpunkt und Feder");
		GetriebeTest.berechnen(vg, 30);
		// Index 1 holds the inflection circle and index 0 the point it is checked against; the
		// pole read from entry (0, 2) must lie on that circle as well.
		GeoObject[] wkp = SynthesisProblems.calculateInflectionCenterAndCircle(vg);
		Point p13 = (Point) SynthesisProblems.calculateInstantaneousCentres(vg).getValue(0, 2);
		Circle wendekreis = (Circle) wkp[1];
		assertTrue(wendekreis.contains(p13) && wendekreis.contains((Point) wkp[0]));
		Point ball = SynthesisProblems.calculateBallPoint(vg);
		assertNotNull(ball);
		assertTrue(wendekreis.contains(ball));

		// nicht vollständig berechnet: kein Ergebnis
		Caldazo kurz = CaldazoDefinator.create4Gelenk(null, 3, 2, 1, 1, false, 0, 0, false, 21);
		// Stops at the first angle at which the mechanism does not close, so the last computation
		// is incomplete.
		for (int grad = 0; GetriebeTest.berechnen(kurz, grad) != null; grad += 15);
		assertNull(SynthesisProblems.calculateInflectionCenterAndCircle(kurz));
		assertNull(SynthesisProblems.calculateBallPoint(kurz));
		assertEquals(0, SynthesisProblems.calculateInstantaneousCentres(kurz).getWidth());
	}
}
