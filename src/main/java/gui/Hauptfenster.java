package gui;

import geometry.Point;

import caldazo.UserCaldazo;
import caldazo.definitionen.AntriebsSteuerung;
import caldazo.definitionen.CachebaresCaldazo;
import caldazo.definitionen.CaldazoPainter;
import caldazo.definitionen.CaldazoUmgebung;
import caldazo.definitionen.PaintableCaldazo;
import caldazo.utils.struktur.CaldazoDTD;
import caldazo.utils.struktur.CaldazoStruktur;

import gui.caching.CacheProgressListener;
import gui.caching.CachingDialog;
import gui.caching.CachingThread;
import gui.dialoge.CaldazoAnsichtDialog;
import gui.menu.AntriebsMenueItem;
import gui.menu.CaldazoMenue;
import gui.menu.MenueAktion;
import gui.menu.MenueAktionen;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import xml.DTDefinition;
import xml.XMLDocument;
import xml.XMLNode;

public class Hauptfenster extends JApplet implements CaldazoUmgebung 
{
	private boolean completeLoading;
	private CachingDialog cachingDialog;
	private JMenu antriebsMenu;
	private JMenu caldazoMenu;
	private AntriebsSteuerung caldazoAntreiber;
	private CaldazoPainter caldazoPainter;
	private HashSet<PaintableCaldazo> caldazo;
	
	private boolean paintHintergrund;
	private Image hintergrund;
	private Point hintergrundStart;	
	
	//********************* Ende Attribute ************************
	
	/**
	 * Cacht alle noch nicht zwischengespeicherten Caldazo, bei denen das Caching möglich ist.
	 */
	public void alleCaldazoCachen()
	{
		// Only gears that can be cached and are not cached yet are collected. If none qualify,
		// cacheCaldazo still redraws.
		ArrayList<CachebaresCaldazo> uncached = new ArrayList<CachebaresCaldazo>();
		for(PaintableCaldazo pg : caldazo)
			if(pg instanceof CachebaresCaldazo)
			{
				CachebaresCaldazo cg = (CachebaresCaldazo)pg;
				if(!cg.isCaldazoGecached() && cg.isCachingMoeglich())
					uncached.add(cg);
			}
		cacheCaldazo(uncached);
	}
	
	/**
	 * Setzte alle zwischengespeicherten Getriebedaten zurück, und baut sie anshließend neu auf.
	 */
	public void alleCaldazoNeuCachen()
	{
		for(PaintableCaldazo pg : caldazo)
			if(pg instanceof CachebaresCaldazo)
			{
				CachebaresCaldazo cg = (CachebaresCaldazo)pg;
				// Both caches are cleared first, so alleCaldazoCachen then sees every cacheable
				// gear as uncached.
				cg.resetCaldazoCache();
				cg.resetKoppelpunkteCache();
			}
		
		alleCaldazoCachen();
	}
	
	/**
	 * Berechnet alle Caldazo neu und zeichnet sie.
	 * @see CaldazoPainter#paintAll()
	 */
	public void alleCaldazoNeuZeichnen()
	{
		// Drive values are set first, so the gears are computed with the current slider position.
		if(caldazoAntreiber != null)
			caldazoAntreiber.antriebswerteSetzen();
			
		// Every managed gear must be a UserCaldazo; any other PaintableCaldazo in the set throws
		// ClassCastException here and in removeAllCaldazo.
		for(PaintableCaldazo pg : caldazo)
			((UserCaldazo)pg).caldazoBerechnen(null);
		caldazoPainter.paintAll();
	}
	
	/**
	 * Cacht die übergebenen Caldazo in einem Dialog mit Fortschrittsanzeige und zeichnet anschließend alle Caldazo neu.
	 */
	private void cacheCaldazo(ArrayList<CachebaresCaldazo> toCache)
	{
		//Nicht cachebare Caldazo entfernen
		for(Iterator<CachebaresCaldazo> it = toCache.iterator(); it.hasNext();)
			if(!it.next().isCachingMoeglich())
				it.remove();
		
		// With complete loading switched off, or nothing left to cache, the gears are only redrawn
		// and no dialog appears.
		if(completeLoading && toCache.size() != 0)
		{
			// The maximum starts at 0 and grows by each gear's step count. Example: gears with 100
			// and 50 steps give a bar from 0 to 150.
			JProgressBar loadingProgress = new JProgressBar(0, 0);
			loadingProgress.setStringPainted(true);
			loadingProgress.setAlignmentX(JProgressBar.CENTER_ALIGNMENT);
			
			ArrayList<CachingThread> toLoad = new ArrayList<CachingThread>();
			
			for(CachebaresCaldazo cg : toCache)
			{
				loadingProgress.setMaximum(loadingProgress.getMaximum() + cg.getCacheSchritte());
				toLoad.add(new CachingThread(cg, new CacheProgressListener(loadingProgress)));
			}
			
			if(toLoad.size() == 0)
				return;
			
			JButton exit = new JButton(new AbstractAction("Programm beenden"){
				public void actionPerformed(ActionEvent arg0) {
					System.exit(0);
				}
			});
			exit.setAlignmentX(JButton.LEFT_ALIGNMENT);
			
			JLabel info = new JLabel("Caldazo werden geladen ...");
			info.setAlignmentX(JLabel.RIGHT_ALIGNMENT);
			
			Box innerBox = new Box(BoxLayout.Y_AXIS);
			innerBox.add(Box.createVerticalStrut(10));
			innerBox.add(info);
			innerBox.add(Box.createVerticalStrut(10));
			innerBox.add(loadingProgress);
			innerBox.add(Box.createVerticalStrut(10));
			innerBox.add(exit);
			
			Box outerBox = new Box(BoxLayout.X_AXIS);
			outerBox.add(Box.createHorizontalStrut(10));
			outerBox.add(innerBox);
			outerBox.add(Box.createHorizontalStrut(10));
			
			cachingDialog = new CachingDialog(this);
			// The callback closes the dialog and redraws via invokeAndWait, because both touch
			// Swing components and must run on the event dispatch thread. Exceptions are only
			// printed.
			cachingDialog.setCacheThread(new CachingThread(toLoad, new Thread(){
				public void run(){
					try
					{
						SwingUtilities.invokeAndWait(new Runnable(){
							public void run()
							{
								cachingDialog.setVisible(false);
								cachingDialog.dispose();
								
								alleCaldazoNeuZeichnen();
							}
						});
					}
					catch (InterruptedException e) {
						e.printStackTrace();
					}
					catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				}
			}));
			// The window button cannot close the dialog; it disappears only through the callback
			// above or when the exit button ends the JVM.
			cachingDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			cachingDialog.setLocation(getLocation().x + 50, getLocation().y + 50);
			cachingDialog.getContentPane().add(outerBox);
			cachingDialog.setSize(350, 130);
			cachingDialog.setResizable(false);
			cachingDialog.setVisible(true);
		}
		else
			alleCaldazoNeuZeichnen();
	}
	
	/**
	 * Versucht die Relevanten Komponenten freizugeben.
	 * @see #removeAllCaldazo()
	 */
	public void destroy()
	{
		removeAllCaldazo();
	}
	
	/**
	 * Liest aus, ob die einzelenen Caldazo vor dem Zeichnen komplett geladen werden sollen, oder nicht.<br>
	 * Dabei bezieht sich diese Einstellung auf neue und schon bestehende Caldazo.
	 */
	public boolean getCompleteCacheLoading()
	{
		return completeLoading;
	}
	
	/**
	 * Gibt ein Array mit allen zurzeit verwalteten Getrieben zurück.
	 */
	public PaintableCaldazo[] getCaldazo()
	{
		// Returns a new array; changing it does not change the managed set.
		return caldazo.toArray(new PaintableCaldazo[caldazo.size()]);
	}
	
	/**
	 * Liefert den verwaltenden Antreiber für das Caldazo G an der Antriebsposition Nummer auf dem Caldazo G zurück.
	 * @param G <ul><li>Das Caldazo, dessen Antrieb benötigt wird.</ul>
	 */
	public AntriebsSteuerung getCaldazoAntreiber(PaintableCaldazo G, int Nummer)
	{
		// Both arguments are ignored; every gear and drive position shares the one controller.
		return caldazoAntreiber;
	}
	
	/**
	 * Liefert den aktuellen CaldazoPainter zurück.
	 */
	public CaldazoPainter getCaldazoPainter()
	{
		return caldazoPainter;
	}
	
	/**
	 * Gibt das Hintergrundbild (evtl. null) zurück.
	 * @see #paintHintergrund
	 * @see #getHintergrundStart()
	 */
	public Image getHintergrund()
	{
		return hintergrund;
	}
	
	/**
	 * Gibt den Startpunkt des Hintergrundbildes zurück.
	 * @see #getHintergrund()
	 */
	public Point getHintergrundStart()
	{
		return hintergrundStart;
	}
	
	/**
	 * Cacht das angegebene Caldazo, falls es in der Getriebemenge enthalten ist.
	 * @param cgetriebe
	 * @see #caldazo
	 * @see #cacheCaldazo(ArrayList)
	 */
	public void caldazoCachen(CachebaresCaldazo cgetriebe)
	{
		ArrayList<CachebaresCaldazo> toCache = new ArrayList<CachebaresCaldazo>();
		// A gear not managed here is ignored, and nothing is redrawn.
		if(caldazo.contains(cgetriebe))
		{
			toCache.add(cgetriebe);
			cacheCaldazo(toCache);
		}
	}
	
	/**
	 * Entfernt das angegebene Caldazo aus der Menge aller Caldazo.
	 * @param G
	 * @see #caldazo
	 * @see #caldazoHinzufuegen(PaintableCaldazo)
	 */
	public void caldazoEntfernen(PaintableCaldazo G)
	{
		caldazo.remove(G);
		
		if(G instanceof UserCaldazo)
		{
			int ges = caldazoMenu.getMenuComponentCount();
			// Stops after the first match, so only one CaldazoMenue per gear is removed. The
			// break also means the index shift after removal never matters.
			for(int i = 0; i < ges; i++)
			{
				Component c = caldazoMenu.getMenuComponent(i);
				if(c instanceof CaldazoMenue && ((CaldazoMenue)c).getUserCaldazo() == G)
				{
					caldazoMenu.remove(c);
					break;
				}
			}
			
			ges = antriebsMenu.getMenuComponentCount();
			// Walks backwards because removing a menu entry shifts later indices. This way every
			// drive item of the gear is removed, not just the first.
			for(int i = ges - 1; i >= 0; i--)
			{
				Component c = antriebsMenu.getMenuComponent(i);
				if(c instanceof AntriebsMenueItem && ((AntriebsMenueItem)c).getCaldazo() == G)
				{
					((AntriebsMenueItem)c).setState(false);
					antriebsMenu.remove(c);
				}		
			}
		}
	}
	
	/**
	 * Fügt das angegebene Caldazo in die Getriebemenge ein und legt die zugehörigen Menüeinträge an.
	 * @param G
	 * @see #caldazo
	 * @see #caldazoEntfernen(PaintableCaldazo)
	 */
	public void caldazoHinzufuegen(PaintableCaldazo G)
	{
		caldazo.add(G);

		if(G instanceof UserCaldazo)
		{
			UserCaldazo ug = (UserCaldazo)G;
			
			caldazoMenu.add(new CaldazoMenue(ug));
			
			// The loop bound grows with each drive found, so drives are probed from index 1 upward
			// until the first index without a drive. Example: drives at 1 and 2 but none at 3
			// gives menu items "Antrieb 1" and "Antrieb 2", and the loop stops after probing 3.
			int search = 2;
			for(int i = 1; i < search; i++)
			{
				if(ug.getDrehantrieb(i) != null)
				{
					AntriebsMenueItem temp = new AntriebsMenueItem(caldazoAntreiber, ug.getDrehantrieb(i), G, "Antrieb " + i);
					antriebsMenu.add(temp);
					temp.setSelected(true);
					search++;
				}
			}
		}
	}
	
	/**
	 * Versucht die Caldazo aus der übergebenen Datei zu importieren.<br>Falls erfolgreich werden alle geladenen Caldazo angezeigt.<br>
	 * Auf Nachfrage werden die bisherigen Caldazo (alle) vorher entfernt.
	 * @param file
	 * @see CaldazoDTD
	 */
	private void caldazoLaden(InputStream file)
	{
		if(file != null)
		{
			XMLDocument doc = new XMLDocument();
			try
			{
				doc.prepareDocumentForReading(file);
			}
			catch (IOException e)
			{
				JOptionPane.showMessageDialog(this,
						"Es ist ein Fehler aufgetreten!", "Caldazo laden ...",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			
			DTDefinition dtd = new CaldazoDTD();
			
			boolean rightVersion = false;
			// The file counts as the right version only if one of its XML comments equals the
			// DTD's version string exactly.
			Iterator iterator = doc.getComments().iterator();
			
			while (iterator.hasNext())
			{
				String comm = (String)iterator.next();
				
				if(comm.equals(dtd.getVersionsString()))
				{
					rightVersion = true;
				}
			}
			
			if(rightVersion == false)
			{
				int loadVersion = JOptionPane.showConfirmDialog(this, "<html>Die Version der XML Datei stimmt nicht mit dem Programm überein.<br>Sollen trotzdem versucht werden Caldazo aus der Datei zu laden?", "Eventuell falsche XML Version", JOptionPane.YES_NO_OPTION);
				
				// YES_OPTION and OK_OPTION share the same value; closing the dialog returns
				// CLOSED_OPTION and counts as no.
				if(loadVersion == JOptionPane.OK_OPTION)
					rightVersion = true;
			}
			
			if(rightVersion == true)
			{				
				XMLNode exportNode = doc.readPreparedDocument(dtd);
				
				ArrayList<UserCaldazo> geladen = new ArrayList<UserCaldazo>();
				
				for (int i = 0; i < exportNode.getChildCount(); i++)
				{
					CaldazoStruktur gs = new CaldazoStruktur();
					try
					{
						gs.loadStrukturFromXMLNode(exportNode.getChildNode(i));
					}
					catch (RuntimeException e) {
						// A child node that fails to load is skipped without a message; only a
						// total failure is reported below.
						continue;
					}
					
					geladen.add(gs.getCaldazo());
				}
				
				if(geladen.size() == 0)
				{
					JOptionPane.showMessageDialog(this,
							"Es konnten keine Caldazo geladen werden!", "Caldazo laden ...",
							JOptionPane.ERROR_MESSAGE);
					
					return;
				}
				
				// The question to remove other gears is only asked when gears already exist.
				if(caldazo.size() != 0)
				{
					int clearAll = JOptionPane.showConfirmDialog(this,
							"<html>Es konnten "+geladen.size()+" Caldazo geladen werden.<br>" +
							"Sollen vor dem anzeigen alle anderen Caldazo entfernt werden?", "Andere Caldazo entfernen", JOptionPane.YES_NO_OPTION);
					
					if(clearAll == JOptionPane.OK_OPTION)
						removeAllCaldazo();
				}
				
				// The loaded gears are not added to caldazo here; only setCaldazoUmgebung is
				// called on them. Caching and drawing are left to the caller.
				for(UserCaldazo ug : geladen)
					ug.setCaldazoUmgebung(this);
			}
		}
	}

	/**
	 * Initialisiert die Komponenten in einem Thread der AWT-EventQueue.
	 * @see #initGUI()
	 */
	public void init()
	{
		try
		{
			// invokeAndWait builds the GUI and reads the parameters on the event dispatch thread;
			// init returns only when that is done. Failures are printed, not rethrown.
			Runnable initialisierung = new Runnable(){
				public void run()
				{
					initGUI();
					
					loadParameters();
				}
			};
			// IcedTea-Web ruft init() bereits im Event-Dispatch-Thread auf
			if(SwingUtilities.isEventDispatchThread())
				initialisierung.run();
			else
				SwingUtilities.invokeAndWait(initialisierung);
		}
		catch (InterruptedException e) {
			e.printStackTrace();
		}
		catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Initialisiert die Komponenten.
	 * Legt das Layout fest.
	 */
	private void initGUI() {
		
		// *************** Menüs ***********************
		
		JMenuBar Menubar = new JMenuBar();
		JMenu programmMenu = new JMenu("Programm");
		programmMenu.setMnemonic('P');
		programmMenu.add(new JMenuItem(new MenueAktion("Getriebestrukturen anzeigen",
				KeyEvent.VK_UNDEFINED, KeyEvent.VK_UNDEFINED,
				MenueAktionen.P_ANSICHT_CALDAZO,
				this)));
		programmMenu.add(new JSeparator());
		programmMenu.add(new MenueAktion("Info",
				'I', 'I',
				MenueAktionen.P_INFORMATION,
				this));
		Menubar.add(programmMenu);
		
		caldazoMenu = new JMenu("Caldazo");
		caldazoMenu.setMnemonic('G');
		JMenuItem info = new JMenuItem("Getriebeoptionen");
		info.setEnabled(false);
		caldazoMenu.add(info);
		caldazoMenu.add(new JSeparator());
		JMenu alleCaldazo = new JMenu("Für alle Caldazo");
		alleCaldazo.add(new MenueAktion("Getriebelage ändern",
				'G', 'G',
				MenueAktionen.GE_GETRIEBELAGE,
				this,
				true));
		alleCaldazo.add(new JSeparator());
		alleCaldazo.add(new MenueAktion("Getriebeglied-Nummern anzeigen",
				'N', 'N',
				MenueAktionen.G_GLIED_NUMMERN,
				this,
				true));
		alleCaldazo.add(new MenueAktion("Getriebeglied-Nummern nicht anzeigen",
				'N', 'N',
				MenueAktionen.G_GLIED_NUMMERN,
				this,
				false));
		alleCaldazo.add(new MenueAktion("Getriebeglied-KoSystem anzeigen",
				'O', 'O',
				MenueAktionen.G_GLIED_KOSYSTEM,
				this,
				true));
		alleCaldazo.add(new MenueAktion("Getriebeglied-KoSystem nicht anzeigen",
				'O', 'O',
				MenueAktionen.G_GLIED_KOSYSTEM,
				this,
				false));
		alleCaldazo.add(new MenueAktion("Getriebeglieder farbig anzeigen",
				'F', 'F',
				MenueAktionen.G_GLIEDER_FARBE,
				this,
				true));
		alleCaldazo.add(new MenueAktion("Getriebeglieder nicht farbig anzeigen",
				'F', 'F',
				MenueAktionen.G_GLIEDER_FARBE,
				this,
				false));
		alleCaldazo.add(new JSeparator());
		alleCaldazo.add(new MenueAktion("Antriebsgrundlinien anzeigen",
				'A', 'A',
				MenueAktionen.G_ANTRIEBLINIEN,
				this,
				true));
		alleCaldazo.add(new MenueAktion("Antriebsgrundlinien nicht anzeigen",
				'A', 'A',
				MenueAktionen.G_ANTRIEBLINIEN,
				this,
				false));
		alleCaldazo.add(new JSeparator());
		alleCaldazo.add(new MenueAktion("Gelenk-Namen anzeigen",
				KeyEvent.VK_UNDEFINED, KeyEvent.VK_UNDEFINED,
				MenueAktionen.G_GELENK_NAMEN,
				this,
				true));
		alleCaldazo.add(new MenueAktion("Gelenk-Namen nicht anzeigen",
				KeyEvent.VK_UNDEFINED, KeyEvent.VK_UNDEFINED,
				MenueAktionen.G_GELENK_NAMEN,
				this,
				false));
		alleCaldazo.add(new MenueAktion("Gelenk-Bedingungen anzeigen",
				'B', 'B',
				MenueAktionen.G_BEDINGUNGEN,
				this,
				true));
		alleCaldazo.add(new MenueAktion("Gelenk-Bedingungen nicht anzeigen",
				'B', 'B',
				MenueAktionen.G_BEDINGUNGEN,
				this,
				false));
		alleCaldazo.add(new MenueAktion("Gelenk-Beschränkungen anzeigen",
				KeyEvent.VK_UNDEFINED, KeyEvent.VK_UNDEFINED,
				MenueAktionen.G_BESCHRAENKUNGEN,
				this,
				true));
		alleCaldazo.add(new MenueAktion("Gelenk-Beschränkungen nicht anzeigen",
				KeyEvent.VK_UNDEFINED, KeyEvent.VK_UNDEFINED,
				MenueAktionen.G_BESCHRAENKUNGEN,
				this,
				false));
		alleCaldazo.add(new MenueAktion("Bedingungen farbig anzeigen",
				KeyEvent.VK_UNDEFINED, KeyEvent.VK_UNDEFINED,
				MenueAktionen.G_BEDINGUNGEN_FARBE,
				this,
				true));
		alleCaldazo.add(new MenueAktion("Bedingungen nicht farbig anzeigen",
				KeyEvent.VK_UNDEFINED, KeyEvent.VK_UNDEFINED,
				MenueAktionen.G_BEDINGUNGEN_FARBE,
				this,
				false));
		alleCaldazo.add(new JSeparator());
		alleCaldazo.add(new MenueAktion("Koppelkurve anzeigen",
				'K', 'K',
				MenueAktionen.G_KOPPELKURVE,
				this,
				true));
		alleCaldazo.add(new MenueAktion("Koppelkurve nicht anzeigen",
				'K', 'K',
				MenueAktionen.G_KOPPELKURVE,
				this,
				false));
		alleCaldazo.add(new MenueAktion("Momentanpole anzeigen",
				'M', 'M',
				MenueAktionen.G_MOMENTANPOLE,
				this,
				true));
		alleCaldazo.add(new MenueAktion("Momentanpole nicht anzeigen",
				'M', 'M',
				MenueAktionen.G_MOMENTANPOLE,
				this,
				false));
		alleCaldazo.add(new MenueAktion("Momentanpollinien anzeigen",
				KeyEvent.VK_UNDEFINED, KeyEvent.VK_UNDEFINED,
				MenueAktionen.G_MOMENTANPOLLINIEN,
				this,
				true));
		alleCaldazo.add(new MenueAktion("Momentanpollinien nicht anzeigen",
				KeyEvent.VK_UNDEFINED, KeyEvent.VK_UNDEFINED,
				MenueAktionen.G_MOMENTANPOLLINIEN,
				this,
				false));
		alleCaldazo.add(new MenueAktion("Wendepol und -kreis anzeigen",
				'W', 'W',
				MenueAktionen.G_WENDEKREIS,
				this,
				true));
		alleCaldazo.add(new MenueAktion("Wendepol und -kreis nicht anzeigen",
				'W', 'W',
				MenueAktionen.G_WENDEKREIS,
				this,
				false));
		alleCaldazo.add(new MenueAktion("BALLschen Punkt anzeigen",
				'U', 'U',
				MenueAktionen.G_BALLPUNKT,
				this,
				true));
		alleCaldazo.add(new MenueAktion("BALLschen Punkt nicht anzeigen",
				'U', 'U',
				MenueAktionen.G_BALLPUNKT,
				this,
				false));
		caldazoMenu.add(alleCaldazo);
		info = new JMenuItem("Angezeigte Caldazo");
		info.setEnabled(false);
		caldazoMenu.add(info);
		caldazoMenu.add(new JSeparator());
		Menubar.add(caldazoMenu);
		
		JMenu umgebung = new JMenu("Umgebung");
		umgebung.setMnemonic('U');
		info = new JMenuItem("Umgebungsoptionen");
		info.setEnabled(false);
		umgebung.add(info);
		umgebung.add(new JSeparator());
		JCheckBoxMenuItem tempMI = new JCheckBoxMenuItem(new MenueAktion("Globales Koordinatensystem",
				'S', 'S',
				MenueAktionen.U_KOSYSTEM,
				this));
		tempMI.setSelected(true);
		umgebung.add(tempMI);
		tempMI = new JCheckBoxMenuItem(new MenueAktion("Hintergrundbild zeichnen",
				'H', 'H',
				MenueAktionen.U_HINTERGRUND,
				this));
		tempMI.setSelected(true);
		umgebung.add(tempMI);
		// Keeps the flag in step with the check box selected just above.
		paintHintergrund = true;
		tempMI = new JCheckBoxMenuItem(new MenueAktion("Antialiasing verwenden",
				KeyEvent.VK_UNDEFINED, KeyEvent.VK_UNDEFINED,
				MenueAktionen.U_ANTIALIASING,
				this));
		tempMI.setSelected(true);
		umgebung.add(tempMI);
		umgebung.add(new JSeparator());
		tempMI = new JCheckBoxMenuItem(new MenueAktion("Koppelkurve als Shape-Objekt",
				KeyEvent.VK_UNDEFINED, 'Z',
				MenueAktionen.U_KOPPEL_SHAPE,
				this));
		tempMI.setToolTipText("Die Variante die Kurve als Shape Objekt zu zeichnen, ist meist schneller als die Variante der Kurve aus Punkten.");
		tempMI.setSelected(true);
		umgebung.add(tempMI);
		JMenu koppelpunkte = new JMenu("Anzahl der Koppelkurvenpunkte");
		ButtonGroup koppel = new ButtonGroup();
		JRadioButtonMenuItem tempRB = new JRadioButtonMenuItem(new MenueAktion("Alle Koppelkurvenpunkte anzeigen",
				KeyEvent.VK_UNDEFINED, '1', //VK_1
				MenueAktionen.U_KOPPEL_1,
				this));
		tempRB.setToolTipText("Achtung: Diese Option kann das Zeichnen des Getriebes verlangsamen.");
		koppelpunkte.add(tempRB);
		koppel.add(tempRB);
		tempRB = new JRadioButtonMenuItem(new MenueAktion("Jeden 3. Koppelkurvenpunkt anzeigen",
				KeyEvent.VK_UNDEFINED, '2', //VK_2
				MenueAktionen.U_KOPPEL_3,
				this));
		koppelpunkte.add(tempRB);
		koppel.add(tempRB);
		tempRB = new JRadioButtonMenuItem(new MenueAktion("Jeden 5. Koppelkurvenpunkt anzeigen",
				KeyEvent.VK_UNDEFINED, '3', //VK_3
				MenueAktionen.U_KOPPEL_5,
				this));
		tempRB.setSelected(true);
		koppelpunkte.add(tempRB);
		koppel.add(tempRB);
		tempRB = new JRadioButtonMenuItem(new MenueAktion("Jeden 10. Koppelkurvenpunkt anzeigen",
				KeyEvent.VK_UNDEFINED, '4', //VK_4
				MenueAktionen.U_KOPPEL_10,
				this));
		koppelpunkte.add(tempRB);
		koppel.add(tempRB);
		tempRB = new JRadioButtonMenuItem(new MenueAktion("Jeden 25. Koppelkurvenpunkt anzeigen",
				KeyEvent.VK_UNDEFINED, '5', //VK_5
				MenueAktionen.U_KOPPEL_25,
				this));
		koppelpunkte.add(tempRB);
		koppel.add(tempRB);
		umgebung.add(koppelpunkte);
		umgebung.add(new JSeparator());
		
		antriebsMenu = new JMenu("Vom Silder gesteuerte Antriebe");
		antriebsMenu.add(new JMenuItem(new AbstractAction("Alle Antriebe antreiben"){
			public void actionPerformed(ActionEvent arg0) {
				setValueAlleAntriebe(true);
			}
		}));
		antriebsMenu.add(new JMenuItem(new AbstractAction("Keinen Antrieb antreiben"){
			public void actionPerformed(ActionEvent arg0) {
				setValueAlleAntriebe(false);
			}
		}));
		antriebsMenu.add(new JSeparator());
		umgebung.add(antriebsMenu);
		Menubar.add(umgebung);
		
		setJMenuBar(Menubar);
		
		// *************** Layout ***********************
		
		setLayout(new BorderLayout()); // BorderLayout
		
		// The drawing area starts at half the applet's width and two thirds of its height.
		CaldazoMalfeld2D gmf = new CaldazoMalfeld2D(this, getWidth() / 2, getHeight() * 2 /3);
		
		caldazoPainter = gmf;
		
		// The set, menus, painter and drive controller only exist after initGUI has run. Methods
		// that use them must not be called before init.
		caldazo = new HashSet<PaintableCaldazo>();
		
		caldazoAntreiber = new AntriebsSlider(this);
		
		completeLoading = true;
		
		getContentPane().add(gmf);
		// The drive controller is added as a component, so it must be a JSlider; AntriebsSlider
		// satisfies this.
		getContentPane().add((JSlider)caldazoAntreiber, BorderLayout.SOUTH);
	}

	/**
	 * Liefert true, wenn das Hintergrundbild gezeichnet werden soll.<br>Liefert false, wenn das Hintergrundbild nicht gezeichnet werden soll.
	 */
	public boolean isPaintHintergrund()
	{
		return paintHintergrund;
	}

	/**
	 * Lädt die Parameter, mit denen das Programm (Applet) gestartet wurde.
	 */
	private void loadParameters()
	{
		// A missing or non-numeric coordinate stays 0; parseDouble throws on null and on bad text,
		// and both are swallowed. Example: bild_x="12.5" with no bild_y gives (12.5, 0).
		String bildX = getParameter("bild_x");
		String bildY = getParameter("bild_y");
		
		double x = 0, y = 0;
		try{
			x = Double.parseDouble(bildX);
		}catch (Exception e) {}
		try{
			y = Double.parseDouble(bildY);
		}catch (Exception e) {}
		
		hintergrundStart = new Point(x, y);
		
		String importHintergrund = getParameter("bild");
		
		hintergrund = getImage(getCodeBase(), importHintergrund);
		
		if(hintergrund != null)
		{
			hintergrund.getHeight(null); // Bild laden beginnt!
			
			hintergrund.setAccelerationPriority(0.8f);
		}
		
		String sliderSteps = getParameter("slider");
		if(sliderSteps != null)
		{
			try
			{
				// A non-numeric value leaves the slider setting unchanged.
				caldazoAntreiber.setSkalaStufen(Double.parseDouble(sliderSteps));
			}
			catch (Exception e) {	}
		}
		
		String sliderStart = getParameter("start");
		if(sliderStart != null)
		{
			try
			{
				caldazoAntreiber.setCurrentValue(Double.parseDouble(sliderStart));
			}
			catch (Exception e) {	}
		}
		
		String importXML = getParameter("caldazo");
		
		try
		{
			// The file name is appended to the code base text as is. Any failure in building,
			// opening or reading the URL shows "Caldazo nicht gefunden".
			InputStream is = new URL(getCodeBase().toString()+importXML).openStream();
			
			try
			{
				caldazoLaden(is);
			}
			finally
			{
				is.close();
			}
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(this,
					"Caldazo nicht gefunden!", "Caldazo laden ...",
					JOptionPane.ERROR_MESSAGE);
		}
		
		// Runs even when loading failed, so gears already present are still cached and drawn.
		alleCaldazoCachen();
	}
	
	/**
	 * Entfernt alle zurzeit verwalteten Caldazo.
	 * @see #caldazoEntfernen(PaintableCaldazo)
	 * @see #getCaldazo()
	 * @see #alleCaldazoNeuZeichnen()
	 */
	public void removeAllCaldazo()
	{
		// Works on an array snapshot because caldazoEntfernen removes from the set, which would
		// break iteration over the set itself.
		PaintableCaldazo pg[] = getCaldazo();
		for(int i = 0; i < pg.length; i++)
		{
			caldazoEntfernen(pg[i]);
			((UserCaldazo)pg[i]).loeschen();
			pg[i] = null;
		}
		pg = null;
		caldazo.clear();
		// Redraws the now empty set, which also sets the drive values again.
		alleCaldazoNeuZeichnen();
		System.gc();
	}
	
	/**
	 * Setzt fest, ob die einzelenen Caldazo vor dem Zeichnen komplett geladen werden sollen, oder nicht.<br>
	 * Dabei bezieht sich diese Einstellung auf neue und schon bestehende Caldazo.
	 * @param wert
	 */
	public void setCompleteCacheLoading(boolean wert)
	{
		// Switching it on caches pending gears at once. Switching it off keeps existing caches.
		completeLoading = wert;
		if(wert)
			alleCaldazoCachen();
	}
	
	/**
	 * Legt für alle Caldazo fest, ob das Durchschlagen aktiv ist, und stößt anschließend das Cachen an.
	 * @param wert
	 */
	public void setDurchschlagAktivAlleCaldazo(boolean wert)
	{
		// The loop works on a copy while the field holds an empty set. Any call back into this
		// object that walks caldazo during setDurchschlagenAktiv therefore sees no gears. The
		// copy then replaces the field.
		HashSet<PaintableCaldazo> backup = new HashSet<PaintableCaldazo>(caldazo);
		caldazo.clear();
		for(PaintableCaldazo pg : backup)
			if(pg instanceof UserCaldazo)
				((UserCaldazo)pg).setDurchschlagenAktiv(wert);
		caldazo = backup;
		alleCaldazoCachen();
	}
	
	/**
	 * Legt fest ob das Hintergrundbild gezeichnet werden soll.
	 * @param paintHintergrund
	 * @see #paintHintergrund
	 */
	public void setPaintHintergrund(boolean paintHintergrund)
	{
		this.paintHintergrund = paintHintergrund;
	}
	
	/**
	 * Schaltet alle Antriebe im Antriebsmenü ein oder aus.
	 * @param wert Wenn true, werden alle Antriebe eingeschaltet; wenn false, ausgeschaltet.
	 */
	private void setValueAlleAntriebe(boolean wert)
	{
		int ges = antriebsMenu.getMenuComponentCount();
		for(int i = ges - 1; i >= 0; i--)
		{
			Component c = antriebsMenu.getMenuComponent(i);
			// Only drive items change; the two action entries and the separator at the top are
			// skipped.
			if(c instanceof AntriebsMenueItem)
				((AntriebsMenueItem)c).setState(wert);
		}
	}
	
	/**
	 * Zeigt den Dialog zur ansicht der Getriebestruktur für alle caldazo an.
	 * @see CaldazoAnsichtDialog
	 */
	public void showCaldazoAnsichtDialog()
	{
		// With no gears there is nothing to show, so an error message replaces the dialog.
		if(caldazo.size() == 0)
		{
			JOptionPane.showMessageDialog(this,
					"Keine Caldazo vorhanden!", "Getriebestruktur ansehen ...",
					JOptionPane.ERROR_MESSAGE);
		}
		else
		{
			new CaldazoAnsichtDialog(this).setVisible(true);
		}
	}
	
	/**
	 * Zeigt ein Informationsfenster über das Programm (Applet Version) an.
	 */
	public void showProgrammInformation() 
	{
		JOptionPane.showMessageDialog(this,
				"<html><body>" +
				"<big>2D BWT Simulation</big>" +
				"<br><br>" +
				"Applet zur Getriebeanimation."+
				"<br><br>"+
				"<table><tr><td>&copy; &nbsp;&nbsp;</td><td> Max Mustermann, &nbsp;<i>04/2005 - 06/2007</i></td></tr><tr><td>Version:</td><td> vom 17.06.2007</td></tr></table>" +
				"</body></html>",
				"Infos zum Programm", JOptionPane.INFORMATION_MESSAGE);
	}
}
