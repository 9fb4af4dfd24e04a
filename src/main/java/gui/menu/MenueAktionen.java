package gui.menu;

/**
 * Hält alle möglichen Menüaktionen auf denen ein Menüeintrag basiert.
 */
public enum MenueAktionen {

    /** Aktion zum Anzeigen der Antriebsgrundlinie. */
    G_ANTRIEBLINIEN,
    /** Aktion zum Anzeigen von BALLschem Punkt. */
    G_BALLPUNKT,
    /** Aktion zum Anzeigen der Bedingungen. */
    G_BEDINGUNGEN,
    /** Aktion zum farbigen Anzeigen der Bedingungen. */
    G_BEDINGUNGEN_FARBE,
    /** Aktion zum Anzeigen der Beschränkungen. */
    G_BESCHRAENKUNGEN,
    /** Aktion zum Anzeigen der Gelenknamen. */
    G_GELENK_NAMEN,
    /** Aktion zum Anzeigen des Koordinatensystems des Getriebegliedes. */
    G_GLIED_KOSYSTEM,
    /** Aktion zum Anzeigen der Nummern der Getriebeglieder. */
    G_GLIED_NUMMERN,
    /** Aktion zum Einfärben aller Getriebeglieder. */
    G_GLIEDER_FARBE,
    /** Aktion zum Anzeigen der Koppelkurve(n). */
    G_KOPPELKURVE,
    /** Aktion zum Anzeigen der Momentanpole. */
    G_MOMENTANPOLE,
    /** Aktion zum Anzeigen der Linien von den Momentanpolen. */
    G_MOMENTANPOLLINIEN,
    /** Aktion zum Anzeigen des Wendekreises und Wendepolen. */
    G_WENDEKREIS,
    /** Ändert die Getriebelage. */
    GE_GETRIEBELAGE,
    /** Aktion zum Ein- und Ausschalten des Hintergrundes. */
    U_HINTERGRUND,
    /** Aktion für das Antialiasing. */
    U_ANTIALIASING,
    /** Aktion für das Hauptkoordinatensystem in der Zeichenfläche. */
    U_KOSYSTEM,
    /** Aktion für die Koppelkurvenstufen. */
    U_KOPPEL_1,
    /** Aktion für die Koppelkurvenstufen. */
    U_KOPPEL_3,
    /** Aktion für die Koppelkurvenstufen. */
    U_KOPPEL_5,
    /** Aktion für die Koppelkurvenstufen. */
    U_KOPPEL_10,
    /** Aktion für die Koppelkurvenstufen. */
    U_KOPPEL_25,
    /**
     * Aktion, um festzulegen, ob Koppelkurven als Shape gezeichnet werden
     * sollen.
     */
    U_KOPPEL_SHAPE,
    /** Zeigt die Programminformationen an. */
    P_INFORMATION,
    /** Beendet die JVM. */
    P_EXIT,
    /** Öffnet das Ansichtsdialog für das Caldazo. */
    P_ANSICHT_CALDAZO;
}
