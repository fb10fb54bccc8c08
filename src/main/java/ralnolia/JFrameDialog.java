/*
 * Builds one top-level window that hosts a settings or tool panel for the Ralnolia application,
 * chosen by an integer type code in one of three constructors. Each constructor first creates the
 * four buttons. It then lets the chosen init method put its panel into content, record it in
 * contentVector, register it as action listener on the buttons and relabel some of them. Only
 * after that does it lay the buttons out in four fixed slots under the panel. The panels handle
 * the button commands themselves; the frame reacts to close or cancel only in the board dialog,
 * and reset() restores every recorded panel.
 */
package ralnolia;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Klasse JFrameDialog
 *
 * Kapselt ein JFrame, welches verschiedene Dialoge für die Ralnolia-Applikation
 * enthält
 */
public class JFrameDialog extends JFrame implements WindowListener, PopupMenuListener, ActionListener {
    /**
     * Outer panel with content in the center and the button row at the south; it is the only
     * component the constructors add to the frame's content pane.
     */
    public JPanel main;
    public JPanel button;
    public JButton close;
    public JButton cancel;
    public JButton apply;
    public JPanel content;
    /**
     * Board pane the panels work on; the first constructor leaves it null, so only the
     * Ralnolia-based panels may be built there.
     */
    public JBoardPane jbp;
    /**
     * Extra object handed to the second constructor; initEdit, initText and initValue read it, so
     * it has to be assigned before the type switch runs.
     */
    public Object obj;
    /**
     * Set only by initEdit, and jcs below only by initSave; both stay null for every other type.
     */
    public JContentEdit jce;
    public JContentSave jcs;
    public JButton reset;
    /**
     * Created only by initBoard; reset() selects its first tab.
     */
    public JTabbedPane tab;
    /**
     * Every panel an init method creates, in creation order; reset() casts each element to
     * JContentPanel, so only such panels may be added.
     */
    public Vector contentVector;

    /**
     * Read by initGAS, initSave, initIn, initOut, initHelpDesk and initConfig when they build
     * their panels.
     */
    public Ralnolia ralnolia;

    /**
     * Creates a frame with no title, panels or buttons; every field stays null until the setters
     * fill it.
     */
    public JFrameDialog() {

    }

    /**
     * Konstruktor
     *
     * Konstruiert ein JFrameDialog-Objekt für Dialoge, die auf das Ralnolia-Objekt zugreifen
     */
    public JFrameDialog(String name, Dimension d, int typ, Ralnolia g, boolean zurueck, boolean schliess, boolean ende, boolean uebernehmen) {
        // super(name) gives the initial title, which each init method replaces with setTitle; for
        // a type code with no case no panel is added and the title stays name.
        super(name);

        // No board pane exists for this constructor, so jbp stays null. The init methods reached
        // from here build their panels from ralnolia only.
        jbp = null;
        ralnolia = g;
        contentVector = new Vector();
        obj = null;

        // Content
        content = new JPanel();
        // GridLayout(1,1) makes a single panel fill the whole area; if a second panel is added,
        // GridLayout keeps one row and adds a column.
        content.setLayout(new GridLayout(1,1));
        content.setBorder(new EmptyBorder(0, 0, 0, 0));

        // Buttons
        reset = new JButton("Zurücksetzen");
        // The action commands are the strings actionPerformed and the panels compare against; the
        // buttons must exist before the switch because the init methods register listeners on them
        // and relabel them.
        reset.setActionCommand("reset");
        close = new JButton("Schließen");
        close.setActionCommand("close");
        cancel = new JButton("Abbrechen");
        cancel.setActionCommand("cancel");
        apply = new JButton("Übernehmen");
        apply.setActionCommand("apply");

        // Only codes 8 to 12 and 17 are handled here, the types whose panels are built from
        // ralnolia.
        switch (typ) {
            case 8: initGAS(); break;
            case 9: initSave(); break;
            case 10: initIn(); break;
            case 11: initOut(); break;
            case 12: initHelpDesk(); break;
            case 17: initConfig(); break;
        }

        button = new JPanel();
        // The row always receives exactly four children, so each button keeps its column whether
        // or not the others are shown.
        button.setLayout(new GridLayout(1,4, 5, 5));
        button.setBorder(new EmptyBorder(0, 0, 0, 0));
        // With zurueck false and the other three flags true, slot 1 holds an empty JPanel and
        // close, cancel and apply fill slots 2 to 4.
        if (zurueck == true) {
            button.add(reset);
        }
        else {
            button.add(new JPanel());
        }
        if (schliess == true) {
            button.add(close);
        }
        else {
            button.add(new JPanel());
        }
        if (ende == true) {
            button.add(cancel);
        }
        else {
            button.add(new JPanel());
        }
        if (uebernehmen == true) {
            button.add(apply);
        }
        else {
            button.add(new JPanel());
        }

        // Main
        main = new JPanel();
        // d becomes the preferred size of main, including its 10-pixel empty border.
        main.setPreferredSize(d);
        main.setLayout(new BorderLayout(10, 10));
        main.setBorder(new EmptyBorder(10, 10, 10, 10));
        // The string form of add passes "Center" and "South" as BorderLayout constraints.
        main.add("Center", content);
        main.add("South", button);

        // Aktuelles Symbol setzen
        ImageIcon icon = new ImageIcon(getClass().getResource("16/icon_x_green.gif"));
        Image iconImage = icon.getImage();
        this.setIconImage(iconImage);

        // Content Pane füllen
        this.getContentPane().add(main);
    }

    /**
     * Konstruktor
     *
     * Konstruiert ein JFrameDialog-Objekt für eine Zeichenfläche und ein zugehöriges Objekt
     */
    public JFrameDialog(String name, Dimension d, int typ, JBoardPane jbp, Object obj, boolean zurueck, boolean schliess, boolean ende, boolean uebernehmen) {
        // Constructor for dialogs that work on one board pane and, where the type needs it, one
        // given object.
        super(name);

        // ralnolia is not assigned by this constructor. Types 8 to 11 and 17 pass the field to
        // their panels as it stands.
        this.jbp = jbp;
        contentVector = new Vector();
        this.obj = obj;

        // Content
        content = new JPanel();
        content.setLayout(new GridLayout(1,1));
        content.setBorder(new EmptyBorder(0, 0, 0, 0));

        // Buttons
        reset = new JButton("Zurücksetzen");
        reset.setActionCommand("reset");
        close = new JButton("Schließen");
        close.setActionCommand("close");
        cancel = new JButton("Abbrechen");
        cancel.setActionCommand("cancel");
        apply = new JButton("Übernehmen");
        apply.setActionCommand("apply");


        // Type 14 is accepted only by this constructor, and 15 only by the next one. Type 12
        // exists only in the Ralnolia constructor.
        switch (typ) {
            case 0: initXY(); break;
            case 1: initGraph(); break;
            case 2: initText(); break;
            case 3: initCoord(); break;
            case 4: initGrid(); break;
            // Case 5 runs initBackground and then initEdit, so both panels go into content side by
            // side and both receive the button events. initEdit's title and apply label win
            // because they are set last.
            case 5: initBackground(); // kein break: fällt in initEdit durch
            case 6: initEdit(); break;
            case 7: initBoard(); break;
            case 8: initGAS(); break;
            case 9: initSave(); break;
            case 10: initIn(); break;
            case 11: initOut(); break;
            case 13: initParameterCurve(); break;
            // initValue casts obj to Vector, so type 14 needs a Vector, or null, as obj.
            case 14: initValue(); break;
            case 17: initConfig(); break;
        }

        // Same four-slot button row as in the first constructor.
        button = new JPanel();
        button.setLayout(new GridLayout(1,4, 5, 5));
        button.setBorder(new EmptyBorder(0, 0, 0, 0));
        if (zurueck == true) {
            button.add(reset);
        }
        else {
            button.add(new JPanel());
        }
        if (schliess == true) {
            button.add(close);
        }
        else {
            button.add(new JPanel());
        }
        if (ende == true) {
            button.add(cancel);
        }
        else {
            button.add(new JPanel());
        }
        if (uebernehmen == true) {
            button.add(apply);
        }
        else {
            button.add(new JPanel());
        }

        // Main
        main = new JPanel();
        main.setPreferredSize(d);
        main.setLayout(new BorderLayout(10, 10));
        main.setBorder(new EmptyBorder(10, 10, 10, 10));
        main.add("Center", content);
        main.add("South", button);

        // Aktuelles Symbol setzen
        ImageIcon icon = new ImageIcon(getClass().getResource("16/icon_x_green.gif"));
        Image iconImage = icon.getImage();
        this.setIconImage(iconImage);

        // Content Pane füllen
        this.getContentPane().add(main);
    }

    /**
     * Konstruktor
     *
     * Konstruiert ein JFrameDialog-Objekt für die Standard-JContents
     */
    public JFrameDialog(String name, Dimension d, int typ, JBoardPane jbp, boolean zurueck, boolean schliess, boolean ende, boolean uebernehmen) {
        // Constructor for dialogs that need only a board pane.
        super(name);

        // obj is not assigned here and stays null, so type 6 hands JContentEdit a null object and
        // type 2 builds the text panel without a Text.
        this.jbp = jbp;
        contentVector = new Vector();

        // Content
        content = new JPanel();
        content.setLayout(new GridLayout(1,1));
        content.setBorder(new EmptyBorder(0, 0, 0, 0));

        // Buttons
        reset = new JButton("Zurücksetzen");
        reset.setActionCommand("reset");
        close = new JButton("Schließen");
        close.setActionCommand("close");
        cancel = new JButton("Abbrechen");
        cancel.setActionCommand("cancel");
        apply = new JButton("Übernehmen");
        apply.setActionCommand("apply");

        switch (typ) {
            case 0: initXY(); break;
            case 1: initGraph(); break;
            case 2: initText(); break;
            case 3: initCoord(); break;
            case 4: initGrid(); break;
            case 5: initBackground(); // kein break: fällt in initEdit durch
            case 6: initEdit(); break;
            case 7: initBoard(); break;
            case 8: initGAS(); break;
            case 9: initSave(); break;
            case 10: initIn(); break;
            case 11: initOut(); break;
            case 13: initParameterCurve(); break;
            // Print dialog, reachable only through this constructor.
            case 15: initPrint(); break;
            case 17: initConfig(); break;
        }

        button = new JPanel();
        button.setLayout(new GridLayout(1,4, 5, 5));
        button.setBorder(new EmptyBorder(0, 0, 0, 0));
        if (zurueck == true) {
            button.add(reset);
        }
        else {
            button.add(new JPanel());
        }
        if (schliess == true) {
            button.add(close);
        }
        else {
            button.add(new JPanel());
        }
        if (ende == true) {
            button.add(cancel);
        }
        else {
            button.add(new JPanel());
        }
        if (uebernehmen == true) {
            button.add(apply);
        }
        else {
            button.add(new JPanel());
        }

        // Main
        main = new JPanel();
        main.setPreferredSize(d);
        main.setLayout(new BorderLayout(10, 10));
        main.setBorder(new EmptyBorder(10, 10, 10, 10));
        main.add("Center", content);
        main.add("South", button);

        // Aktuelles Symbol setzen
        ImageIcon icon = new ImageIcon(getClass().getResource("16/icon_x_green.gif"));
        Image iconImage = icon.getImage();
        this.setIconImage(iconImage);

        // Content Pane füllen
        this.getContentPane().add(main);
    }

    /**
     * Schließt bei "cancel" oder "close" den Dialog der Zeichenfläche
     *
     * @param ae
     */
    public void actionPerformed(ActionEvent ae) {
        // Only initBoard registers this frame as a listener; reset and apply commands are ignored
        // here.
        String action = ae.getActionCommand();

        if (action.equals("cancel") || action.equals("close")) {
            // jbp is set whenever this runs, because initBoard is reached only from the board-pane
            // constructors; the window closed is the one the board pane returns as its dialog.
            jbp.getRalnoliaBoardDialog().dispose();
        }
    }

    public JButton getApply() {
        return apply;
    }

    public JPanel getButton() {
        return button;
    }

    public JButton getCancel() {
        return cancel;
    }

    /**
     * Versteckt das Fenster und gibt es anschließend frei.
     */
    public void dispose() {
        // Hides the window first, then lets JFrame release its native resources.
        setVisible(false);

        super.dispose();

    }

    public JButton getClose() {
        return close;
    }

    public JPanel getContent() {
        return content;
    }

    /**
     * Returns the field itself, so changes a caller makes to the vector also change what reset()
     * walks over.
     */
    public Vector getContentVector() {
        return contentVector;
    }

    public JBoardPane getJbp() {
        return jbp;
    }

    public JPanel getMain() {
        return main;
    }

    public JButton getReset() {
        return reset;
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für die Hintergrundeinstellungen
     */
    public void initBackground() {
        setTitle("Hintergrund");
        JContentBackground jcb = new JContentBackground(getJbp());
        contentVector.addElement(jcb);
        getContent().add(jcb);

        // All four buttons send their commands to the background panel only.
        getReset().addActionListener(jcb);
        getClose().addActionListener(jcb);
        getCancel().addActionListener(jcb);
        getApply().addActionListener(jcb);
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für die Zeicheneinstellungen
     */
    public void initBoard() {
        // Builds a tabbed dialog with four panels that share the same board pane.
        setTitle("Eigenschaften der aktiven Zeichenfläche");
        tab = new JTabbedPane();
        JContentBackground jcb = new JContentBackground(getJbp());
        jcb.setBorder(new EmptyBorder(10, 10, 10, 10));
        JContentCoord jcc = new JContentCoord(getJbp());
        jcc.setBorder(new EmptyBorder(10, 10, 10, 10));
        JContentGrid jcg = new JContentGrid(getJbp());
        jcg.setBorder(new EmptyBorder(10, 10, 10, 10));
        JContentGeneral jcge = new JContentGeneral(getJbp());
        jcge.setBorder(new EmptyBorder(10, 10, 10, 10));

        // SCROLL_TAB_LAYOUT keeps the four tabs in one row and scrolls them when space runs out.
        tab.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        tab.addTab("Allgemein", new ImageIcon(getClass().getResource("12/preferences.gif")), jcge);
        tab.addTab("Hintergrund", new ImageIcon(getClass().getResource("12/back.gif")), jcb);
        tab.addTab("Gitter", new ImageIcon(getClass().getResource("12/grid.gif")), jcg);
        tab.addTab("Koordinatensystem", new ImageIcon(getClass().getResource("12/coordinates.gif")), jcc);
        getContent().add(tab);
        
        // The panels are recorded in a different order from the tabs (coordinates, grid,
        // background, general), and reset() visits them in this order.
        contentVector.addElement(jcc);
        contentVector.addElement(jcg);
        contentVector.addElement(jcb);
        contentVector.addElement(jcge);

        // This frame listens to reset, close and cancel, but reacts only to close and cancel by
        // closing the board dialog. Cancel reaches only this frame and none of the four panels,
        // while apply reaches only the panels.
        getReset().addActionListener(this);
        getReset().addActionListener(jcc);
        getReset().addActionListener(jcg);
        getReset().addActionListener(jcb);
        getReset().addActionListener(jcge);
        getClose().addActionListener(this);
        getClose().addActionListener(jcc);
        getClose().addActionListener(jcg);
        getClose().addActionListener(jcb);
        getClose().addActionListener(jcge);
        getCancel().addActionListener(this);
        getApply().addActionListener(jcc);
        getApply().addActionListener(jcg);
        getApply().addActionListener(jcb);
        getApply().addActionListener(jcge);
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für die Koordinateneinstellungen
     */
    public void initCoord() {
        setTitle("Koordinatensystem");
        JContentCoord jcc = new JContentCoord(getJbp());
        getContent().add(jcc);
        contentVector.addElement(jcc);

        getReset().addActionListener(jcc);
        getClose().addActionListener(jcc);
        getCancel().addActionListener(jcc);
        getApply().addActionListener(jcc);
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für die Objekteigenschaften der Zeichenfläche
     */
    public void initEdit() {
        setTitle("Objekteigenschaften");
        // The edit panel receives whatever obj holds, which is null when the third constructor is
        // used.
        jce = new JContentEdit(getJbp(), obj);
        getContent().add(jce);
        contentVector.addElement(jce);

        getReset().addActionListener(jce);
        getClose().addActionListener(jce);
        getCancel().addActionListener(jce);
        getApply().addActionListener(jce);
        // After this relabel both close and apply show "Schließen", but they keep their own action
        // commands.
        getApply().setText("Schließen");
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für den G.A.S.
     */
    public void initGAS() {
        setTitle("G.A.S.  RalnoLia Algebra System");
        // Apply is relabelled before the panel is built; it keeps the "apply" command, which the
        // panel receives.
        getApply().setText("Auswerten");

        // The algebra panel works on the ralnolia field, which only the first constructor assigns.
        JContentGAS jcgas = new JContentGAS(this.ralnolia);
        getContent().add(jcgas);
        contentVector.addElement(jcgas);

        getReset().addActionListener(jcgas);
        getClose().addActionListener(jcgas);
        getCancel().addActionListener(jcgas);
        getApply().addActionListener(jcgas);
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für die Graphen der Zeichenfläche
     */
    public void initGraph() {
        setTitle("Graph einer Funktion");
        JContentGraph jcg = new JContentGraph(getJbp());
        getContent().add(jcg);
        contentVector.addElement(jcg);

        getReset().addActionListener(jcg);
        getClose().addActionListener(jcg);
        getCancel().addActionListener(jcg);
        getApply().addActionListener(jcg);
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für die Gittereinstellungen
     */
    public void initGrid() {
        setTitle("Gitter");
        JContentGrid jcg = new JContentGrid(getJbp());
        getContent().add(jcg);
        contentVector.addElement(jcg);

        getReset().addActionListener(jcg);
        getClose().addActionListener(jcg);
        getCancel().addActionListener(jcg);
        getApply().addActionListener(jcg);
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für die Hilfestellung
     */
    public void initHelpDesk() {
        setTitle("Direkthilfe");
        JContentHelpDesk jchd = new JContentHelpDesk(ralnolia);
        getContent().add(jchd);
        contentVector.addElement(jchd);

        getReset().addActionListener(jchd);
        getClose().addActionListener(jchd);
        getCancel().addActionListener(jchd);
        getApply().addActionListener(jchd);
        // Cancel is shown as "Internet" while its command stays "cancel".
        getCancel().setText("Internet");
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für das Einlesen von Quelltext
     */
    public void initIn() {
        setTitle("Quelltext");
        getApply().setText("Einlesen");
        // The flag selects input mode; initOut builds the same panel class with false for output.
        JContentIO jcio = new JContentIO(this.ralnolia, true);
        getContent().add(jcio);
        contentVector.addElement(jcio);

        getReset().addActionListener(jcio);
        getClose().addActionListener(jcio);
        getCancel().addActionListener(jcio);
        getApply().addActionListener(jcio);
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für die Ausgabe von Quelltext
     */
    public void initOut() {
        setTitle("Quelltext");
        getApply().setText("Zwischenablage");
        JContentIO jcio = new JContentIO(this.ralnolia, false);
        getContent().add(jcio);
        contentVector.addElement(jcio);

        getReset().addActionListener(jcio);
        getClose().addActionListener(jcio);
        getCancel().addActionListener(jcio);
        getApply().addActionListener(jcio);
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für das Anlegen von Parameterkurven
     */
    public void initParameterCurve() {
        setTitle("Parameterkurve");
        JContentParameterCurve jcpc = new JContentParameterCurve(getJbp());
        getContent().add(jcpc);
        contentVector.addElement(jcpc);

        getReset().addActionListener(jcpc);
        getClose().addActionListener(jcpc);
        getCancel().addActionListener(jcpc);
        getApply().addActionListener(jcpc);
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für die Speichern-Einstellungen
     */
    public void initSave() {
        setTitle("Speichern");
        // Kept in jcs as well as in contentVector, so the panel stays reachable through the field.
        jcs = new JContentSave(this.ralnolia);
        getContent().add(jcs);
        contentVector.addElement(jcs);

        getReset().addActionListener(jcs);
        getClose().addActionListener(jcs);
        getCancel().addActionListener(jcs);
        getApply().addActionListener(jcs);
        // Close is shown as "Speichern" but still sends "close".
        getClose().setText("Speichern");
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für das Anpassen der Konstruktionsleiste
     */
    public void initConfig() {
        setTitle("Konstruktionsleiste anpassen");
        JContentConfig jcc = new JContentConfig(this.ralnolia);
        getContent().add(jcc);
        contentVector.addElement(jcc);

        getReset().addActionListener(jcc);
        getClose().addActionListener(jcc);
        getCancel().addActionListener(jcc);
        // The two toolbar editors inside the config panel receive only cancel and apply, not reset
        // or close.
        getCancel().addActionListener(jcc.configToolBar1);
        getCancel().addActionListener(jcc.configToolBar2);
        getApply().addActionListener(jcc);
        getApply().addActionListener(jcc.configToolBar1);
        getApply().addActionListener(jcc.configToolBar2);
        getCancel().setText("Abbrechen");
        // Close is shown as "Übernehmen" next to apply, which keeps its own label; the label
        // passed to setText on cancel is the same one the constructor gave it.
        getClose().setText("Übernehmen");
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für die Texteinstellungen
     */
    public void initText() {
        setTitle("Text und Berechnung");
        // Starts with the no-argument panel. A Text in obj gives the edit panel, a null obj gives
        // the new-text panel for jbp, and any other object keeps the no-argument panel.
        JContentText jct = new JContentText();

        if (obj != null) {
            if (obj instanceof Text) {
                jct = new JContentText(getJbp(), (Text) obj);
            }
        }
        else {
            jct = new JContentText(getJbp());
        }

        getContent().add(jct);
        contentVector.addElement(jct);

        getReset().addActionListener(jct);
        getClose().addActionListener(jct);
        getCancel().addActionListener(jct);
        getApply().addActionListener(jct);
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für die Werteingabe
     */
    public void initValue() {
        setTitle("Eingabe");
        // Casting obj to Vector throws ClassCastException for any other type; a null obj passes
        // the cast.
        JContentValue jcv = new JContentValue(getJbp(), (Vector) obj);
        // Reads the mode from the jbp field directly, so jbp must be non-null here.
        jcv.setValueType(jbp.getModus());
        getContent().add(jcv);
        contentVector.addElement(jcv);

        getReset().addActionListener(jcv);
        getClose().addActionListener(jcv);
        getCancel().addActionListener(jcv);
        getApply().addActionListener(jcv);
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für die Punkteinstellungen
     */
    public void initXY() {
        setTitle("(x,y)-Punkt");
        JContentXY jcxy = new JContentXY(getJbp());
        getContent().add(jcxy);
        contentVector.addElement(jcxy);

        getReset().addActionListener(jcxy);
        getClose().addActionListener(jcxy);
        getCancel().addActionListener(jcxy);
        getApply().addActionListener(jcxy);
    }

    /**
     * Initialisiert das JFrameDialog-Objekt für die Druckeinstellungen
     */
    public void initPrint() {
        setTitle("Drucken");
        // Close is shown as "Drucken" while its command stays "close".
        getClose().setText("Drucken");
        JContentPrint jcp = new JContentPrint(getJbp());
        getContent().add(jcp);
        contentVector.addElement(jcp);

        getReset().addActionListener(jcp);
        getClose().addActionListener(jcp);
        getCancel().addActionListener(jcp);
        getApply().addActionListener(jcp);
    }

    /**
     * The three popup-menu callbacks do nothing.
     */
    public void popupMenuCanceled(PopupMenuEvent e) {

    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {

    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {

    }

    /**
     * Setzt die angezeigten ContentPanels auf StandardEinstellungen
     */
    public void reset() {

        // A failing cast or panel reset ends the loop at that element, and the empty catch
        // discards the exception.
        try {
            for (int i = 0; i < contentVector.size(); i++) {
                ((JContentPanel) contentVector.get(i)).reset();

            }

            // tab exists only after initBoard; for the other types this call throws after all
            // panels have been reset, and the catch ends the method quietly.
            tab.setSelectedIndex(0);
        }
        catch (Exception e) {

        }
    }

    public void setApply(JButton apply) {
        this.apply = apply;
    }

    public void setButton(JPanel button) {
        this.button = button;
    }

    public void setCancel(JButton cancel) {
        this.cancel = cancel;
    }

    /**
     * The qualified name is needed because the single-type import of javax.swing.JButton takes
     * precedence over the package's own JButton in unqualified names.
     */
    public void setClose(ralnolia.JButton close) {
        this.close = close;
    }

    public void setClose(JButton close) {
        this.close = close;
    }

    /**
     * Replaces the reference only; main still shows the panel added by the constructor.
     */
    public void setContent(JPanel content) {
        this.content = content;
    }

    public void setContentVector(Vector contentVector) {
        this.contentVector = contentVector;
    }

    /**
     * Changes the pane later getters return, while panels already built keep the pane they got at
     * construction.
     */
    public void setJbp(JBoardPane jbp) {
        this.jbp = jbp;
    }

    public void setMain(JPanel main) {
        this.main = main;
    }

    public void setReset(JButton reset) {
        this.reset = reset;
    }

    /**
     * The window callbacks other than windowClosing have empty bodies.
     */
    public void windowActivated(WindowEvent arg0) {
    }

    public void windowClosed(WindowEvent arg0) {

    }

    public void windowClosing(WindowEvent arg0) {
        try {
            finalize();
        }
        catch (Throwable e) {

        }
    }

    public void windowDeactivated(WindowEvent arg0) {
    }

    public void windowDeiconified(WindowEvent arg0) {
    }

    public void windowIconified(WindowEvent arg0) {
    }

    public void windowOpened(WindowEvent arg0) {
    }

}
