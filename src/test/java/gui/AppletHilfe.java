/*
 * Hosts the Hauptfenster applet in a JFrame and serves as both its AppletStub and AppletContext.
 * The constructor collects the parameters from applet/caldazo.jnlp plus any overrides. starten()
 * builds the window, starts a daemon thread that records and disposes open dialogs, and then runs
 * init() and start() on the event dispatch thread. Tests run their actions through imEDT() and
 * read the recorded dialog texts from dialoge. beenden() stops the watcher and disposes the frame,
 * so it must come after starten().
 */
package gui;

import gui.caching.CachingDialog;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Testhilfe: startet das Applet wie javaws, mit den Parametern aus applet/caldazo.jnlp,
 * der Codebase (AppletStub) und getImage (AppletContext), und schließt die modalen
 * Dialoge, die es dabei öffnet. Jeder Dialog wird als "Titel: Text" gemerkt.
 */
class AppletHilfe implements AppletStub, AppletContext {
	/**
	 * Maps each parameter name to its value for getParameter; a later put overwrites an earlier
	 * one, so overrides win over the JNLP file.
	 */
	final Map<String, String> parameter = new HashMap<String, String>();
	/**
	 * Synchronized because the watcher thread appends to it while the test thread reads and clears
	 * it.
	 */
	final List<String> dialoge = Collections.synchronizedList(new ArrayList<String>());
	private URL codebase;
	private JFrame rahmen;
	private Thread waechter;
	Hauptfenster applet;

	/**
	 * @param codebase Ordner, aus dem das Applet liest
	 * @param ersatz Parameter, die anders als in der JNLP-Datei gesetzt werden (Name, Wert, ...)
	 */
	AppletHilfe(File codebase, String... ersatz) throws Exception {
		// The same URL serves as both document base and code base.
		this.codebase = codebase.toURI().toURL();
		String jnlp = new String(Files.readAllBytes(new File("applet/caldazo.jnlp").toPath()), "UTF-8");
		// Matches only self-closing param tags written with double quotes and no space before the
		// slash; any other spelling is skipped.
		Matcher m = Pattern.compile("<param name=\"([^\"]+)\" value=\"([^\"]*)\"/>").matcher(jnlp);
		while (m.find())
			parameter.put(m.group(1), m.group(2));
		// Overrides come as name/value pairs; an odd count makes ersatz[i + 1] throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < ersatz.length; i += 2)
			parameter.put(ersatz[i], ersatz[i + 1]);
	}

	AppletHilfe(String... ersatz) throws Exception {
		this(new File("applet"), ersatz);
	}

	/**
	 * Zeigt das Applet in einem Fenster und ruft init() im Event-Dispatch-Thread auf, wie der Wirt.
	 */
	Hauptfenster starten() throws Exception {
		applet = new Hauptfenster();
		// The stub must be set before init() so that getParameter and getCodeBase are answered by
		// this helper.
		applet.setStub(this);
		SwingUtilities.invokeAndWait(() -> {
			rahmen = new JFrame("Caldazo");
			rahmen.add(applet);
			rahmen.setSize(900, 650);
			rahmen.setVisible(true);
		});
		// The watcher must run before init(), because a modal dialog opened by init() would
		// otherwise keep the invokeAndWait below waiting until someone closes it.
		waechter = new Thread(this::dialogeSchliessen);
		waechter.setDaemon(true);
		waechter.start();
		SwingUtilities.invokeAndWait(() -> {
			applet.init();
			applet.start();
			rahmen.validate();
		});
		return applet;
	}

	void beenden() throws Exception {
		// The interrupt ends the watcher either at its loop check or inside sleep or
		// invokeAndWait.
		waechter.interrupt();
		SwingUtilities.invokeAndWait(() -> rahmen.dispose());
	}

	/**
	 * Führt eine Aktion im Event-Dispatch-Thread aus und wartet, bis sie und alle dabei
	 * geöffneten Dialoge fertig sind.
	 */
	void imEDT(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
		// The empty task runs only after events queued while r ran have been handled, so work
		// posted by the action is finished before the test checks results.
		SwingUtilities.invokeAndWait(() -> {});
	}

	/**
	 * Sucht einen Menüeintrag über die Menüleiste des Applets, z.B. "Umgebung", "Antialiasing verwenden".
	 */
	JMenuItem menue(String... pfad) {
		// Walks the path one level at a time, starting with the menu bar's components; at each
		// level the last item with the matching trimmed text wins, and a missing name fails the
		// test.
		Container c = applet.getJMenuBar();
		JMenuItem item = null;
		for (String name : pfad) {
			item = null;
			// A JMenu keeps its entries in its popup, which getMenuComponents reaches and
			// getComponents does not.
			Component[] kinder = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
			for (Component k : kinder)
				if (k instanceof JMenuItem && ((JMenuItem) k).getText().trim().equals(name))
					item = (JMenuItem) k;
			if (item == null)
				throw new AssertionError("Kein Menüeintrag " + name);
			c = item;
		}
		return item;
	}

	private void dialogeSchliessen() {
		// Polls every 50 ms. The scan runs on the EDT, which keeps handling events in a nested
		// loop while a modal dialog is shown, so disposing the dialog there releases the blocked
		// caller.
		while (!Thread.interrupted()) {
			try {
				Thread.sleep(50);
				SwingUtilities.invokeAndWait(() -> {
					for (Window w : Window.getWindows())
						if (w instanceof JDialog && w.isShowing() && !(w instanceof CachingDialog)) {
							JDialog d = (JDialog) w;
							dialoge.add(d.getTitle() + ": " + inhalt(d.getContentPane()));
							d.dispose();
						}
				});
			} catch (InterruptedException e) {
				return;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Searches depth-first for the first readable text: a JOptionPane's message, the tab count of
	 * a JTabbedPane, or else the first non-empty result from a nested container; returns an empty
	 * string if there is none.
	 */
	private static String inhalt(Container c) {
		for (Component k : c.getComponents()) {
			if (k instanceof JOptionPane)
				return String.valueOf(((JOptionPane) k).getMessage());
			if (k instanceof JTabbedPane)
				return ((JTabbedPane) k).getTabCount() + " Tabs";
			if (k instanceof Container && !inhalt((Container) k).isEmpty())
				return inhalt((Container) k);
		}
		return "";
	}

	/**
	 * For the remaining stub and context methods, the applet always counts as active and images
	 * load through the default toolkit, while audio, streams, other applets and document
	 * navigation do nothing or return nothing.
	 */
	public boolean isActive() { return true; }
	public URL getDocumentBase() { return codebase; }
	public URL getCodeBase() { return codebase; }
	public String getParameter(String name) { return parameter.get(name); }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) {}
	public AudioClip getAudioClip(URL url) { return null; }
	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
	public void showDocument(URL url) {}
	public void showDocument(URL url, String target) {}
	public void showStatus(String status) {}
	public void setStream(String key, InputStream stream) {}
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
