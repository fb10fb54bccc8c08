import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Stands in for the web browser that hosted the simulation: opens __mysimulation__ in a window
 * and calls init() and start(), as the browser did.
 */
public class SimulationHost {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            __mysimulation__ simulation = new __mysimulation__();
            JFrame frame = new JFrame("AgentSheets: __mysimulation__");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            simulation.init();
            frame.add(simulation);
            frame.pack();
            frame.setVisible(true);
            simulation.start();
        });
    }
} //end of class
