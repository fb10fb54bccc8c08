/*
 * Sets up the simulation: it fixes the grid, registers each picture under a numbered range for one
 * agent class, closes registration and then places one starter agent per class in the gallery. The
 * numbers assigned here are the values the agent classes pass to see, change, new_ and stacked.
 * Renumbering a range therefore means editing those calls as well, for example fire's step
 * sequence or the 25 and 26 that redline and greenline create.
 */
import bralaRio.AgentsheetsSubstrate;

public class __mysimulation__ extends AgentsheetsSubstrate {

    public void init(){
        initializeApplet( 1  ,  10  ,  32  ,  32);   // do not alter 

        // 38 covers depictions 0 through 37: 7 boat, 15 syntetagmenes, 3 locator, 1 redline, 1
        // greenline and 11 fire pictures.
        setDepictArraySize( 38 ); // do not alter 

        //REGISTRATION:
        //Register Depiction from  0 to  6 for Category  0 
        registerDepiction("boat.gif",0,6,(byte) 0);
        // The seven files in this group match the seven numbers 0 to 6 given as the range.
        registerDepiction("ship1.gif",0,6,(byte) 0);
        registerDepiction("ship2.gif",0,6,(byte) 0);
        registerDepiction("ship3.gif",0,6,(byte) 0);
        registerDepiction("ship11.gif",0,6,(byte) 0);
        registerDepiction("ship22.gif",0,6,(byte) 0);
        registerDepiction("ship33.gif",0,6,(byte) 0);

        //Register Depiction from  7 to  21 for Category  0 
        registerDepiction("syntetagmenes.gif",7,21,(byte) 0);
        // Fifteen files fill 7 to 21; syntetagmenes only acts while it sees 7, the first of them.
        registerDepiction("ena.gif",7,21,(byte) 0);
        registerDepiction("dyo.gif",7,21,(byte) 0);
        registerDepiction("tria.gif",7,21,(byte) 0);
        registerDepiction("tessera.gif",7,21,(byte) 0);
        registerDepiction("pente.gif",7,21,(byte) 0);
        registerDepiction("exi.gif",7,21,(byte) 0);
        registerDepiction("epta.gif",7,21,(byte) 0);
        registerDepiction("oktw.gif",7,21,(byte) 0);
        registerDepiction("ennea.gif",7,21,(byte) 0);
        registerDepiction("deka.gif",7,21,(byte) 0);
        registerDepiction("enteka.gif",7,21,(byte) 0);
        registerDepiction("dwdeka.gif",7,21,(byte) 0);
        registerDepiction("dekatria.gif",7,21,(byte) 0);
        registerDepiction("dekatessera.gif",7,21,(byte) 0);

        //Register Depiction from  22 to  24 for Category  0 
        registerDepiction("locator.gif",22,24,(byte) 0);
        // 23 and 24 from this range are what syntetagmenes creates on go, and locator requires one
        // of them before it moves.
        registerDepiction("locatorx.gif",22,24,(byte) 0);
        registerDepiction("locatory.gif",22,24,(byte) 0);

        //Register Depiction from  25 to  25 for Category  0 
        registerDepiction("redline.gif",25,25,(byte) 0);

        //Register Depiction from  26 to  26 for Category  0 
        registerDepiction("greenline.gif",26,26,(byte) 0);

        //Register Depiction from  27 to  37 for Category  0 
        registerDepiction("fire.gif",27,37,(byte) 0);
        // Eleven files span 27 to 37; greenline creates 27 to start a fire and fire's tasks steps
        // through numbers from this range.
        registerDepiction("fire_t_w.gif",27,37,(byte) 0);
        registerDepiction("fire_t_n.gif",27,37,(byte) 0);
        registerDepiction("fire_t_e.gif",27,37,(byte) 0);
        registerDepiction("fire_t_s.gif",27,37,(byte) 0);
        registerDepiction("fire_w_s.gif",27,37,(byte) 0);
        registerDepiction("fire_w_n.gif",27,37,(byte) 0);
        registerDepiction("fire_n_e.gif",27,37,(byte) 0);
        registerDepiction("fire_e_s.gif",27,37,(byte) 0);
        registerDepiction("fire_n_s.gif",27,37,(byte) 0);
        registerDepiction("fire_cross.gif",27,37,(byte) 0);



        registrationComplete();// do not alter 

        //GALLERY:
        addGalleryAgent("locator",0,0,22);

        // The last argument is the first number of the agent's range, e.g. fire starts at 27 and
        // boat at 0, matching the values the agent classes create with new_.
        addGalleryAgent("fire",0,1,27);

        addGalleryAgent("greenline",0,2,26);

        addGalleryAgent("syntetagmenes",0,3,7);

        addGalleryAgent("redline",0,4,25);

        addGalleryAgent("boat",0,5,0);

    }
}
