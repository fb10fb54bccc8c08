/*
 * Moves the locator one step per moveaxona message and leaves a line behind it, with AXONAS
 * choosing between two mirrored branches and Positions counting the steps left.
 */
import bralaRio.ActiveAgent;
import bralaRio.Agentsheet;

public class locator extends ActiveAgent{
  //Constructors
  public locator(){
    super( 0 , 0 , null );
  }

  public locator( int c,int r,Agentsheet aSheet ){
    super ( c, r, aSheet );
  }

  public synchronized void dac_moveaxona()
  {
    // The branch tested against AXONAS 1.0 needs depiction 23 and moves toward (byte)5 leaving
    // redline 25 at (byte)1; the other needs 24, moves toward (byte)1 and leaves greenline 26 at
    // (byte)5.
    if ((test((float)getProperty("AXONAS"), (byte)1, (float)1.0)) && (see((byte)4,23)) && (test((float)getProperty("Positions"), (byte)2, 0f))) {
        
            move((byte)5);
            play_sound("bit");
            wait_ ( 0.1f );
            set ( "@Positions", (float)(getProperty("Positions")-1.0));
            // Sending moveaxona to itself repeats the step, each pass lowering Positions by 1, so
            // a start of 3 becomes 2, 1 and 0; the chain goes on only while the Positions test
            // against 0 passes.
            make((byte)4,"moveaxona");
            new_((byte)1,25);
            return;
    }
    if ((test((float)getProperty("AXONAS"), (byte)1, (float)2.0)) && (see((byte)4,24)) && (test((float)getProperty("Positions"), (byte)2, 0f))) {
        
            move((byte)1);
            play_sound("bit");
            wait_ ( 0.1f );
            set ( "@Positions", (float)(getProperty("Positions")-1.0));
            make((byte)4,"moveaxona");
            new_((byte)5,26);
            return;
    }
  }

  public synchronized void dac_clean()
  {
    erase((byte)4);
  }

  //Behaviors (message recipients)
  public synchronized void on( String msg )
  {
    if ( msg.compareTo ( "clean" ) == 0) dac_clean();
    else
    if ( msg.compareTo ( "moveaxona" ) == 0) dac_moveaxona();
    else
        super.on ( msg );
  }

} //end of class
