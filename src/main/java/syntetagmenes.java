/*
 * Reads the keyboard and drives the locators: while it sees depiction 7 a number key stores a step
 * count in Positions and sends go to (byte)4. go creates depiction 23 or 24 there, broadcasts
 * moveaxona to every locator and flips AXONAS for the next go. Key 49 broadcasts clean to locator,
 * redline and greenline and resets both properties.
 */
import bralaRio.ActiveAgent;
import bralaRio.Agentsheet;

public class syntetagmenes extends ActiveAgent{
  //Constructors
  public syntetagmenes(){
    super( 0 , 0 , null );
  }

  public syntetagmenes( int c,int r,Agentsheet aSheet ){
    super ( c, r, aSheet );
  }

  public synchronized void tasks()
  {
    // Keys 18, 19, 20, 21, 23, 22, 26, 28 and 25 set Positions to 1 through 9 in that order, so
    // key 23 gives 5 and key 22 gives 6.
    if (key(18) && (see((byte)4,7))) {
        
            set ( "@Positions", 1f );
            make((byte)4,"go");
            return;
    }
    if (key(19) && (see((byte)4,7))) {
        
            set ( "@Positions", 2f );
            make((byte)4,"go");
            return;
    }
    if (key(20) && (see((byte)4,7))) {
        
            set ( "@Positions", 3f );
            make((byte)4,"go");
            return;
    }
    if (key(21) && (see((byte)4,7))) {
        
            set ( "@Positions", 4f );
            make((byte)4,"go");
            return;
    }
    if (key(23) && (see((byte)4,7))) {
        
            set ( "@Positions", 5f );
            make((byte)4,"go");
            return;
    }
    if (key(22) && (see((byte)4,7))) {
        
            set ( "@Positions", 6f );
            make((byte)4,"go");
            return;
    }
    if (key(26) && (see((byte)4,7))) {
        
            set ( "@Positions", 7f );
            make((byte)4,"go");
            return;
    }
    if (key(28) && (see((byte)4,7))) {
        
            set ( "@Positions", 8f );
            make((byte)4,"go");
            return;
    }
    if (key(25) && (see((byte)4,7))) {
        
            set ( "@Positions", 9f );
            make((byte)4,"go");
            return;
    }
    // Unlike the number keys, the reset is not gated on seeing depiction 7.
    if (key(49)) {
        
            broadcast("locator","clean");
            broadcast("redline","clean");
            broadcast("greenline","clean");
            set ( "@AXONAS", 1f );
            set ( "@Positions", 0f );
            return;
    }
  }

  public synchronized void whenCreatingNewAgent()
  {
    // Puts AXONAS and Positions in the same state key 49 leaves them in.
    if (see((byte)4,7)) {
        
            set ( "@AXONAS", 1f );
            set ( "@Positions", 0f );
            return;
    }
  }

  public synchronized void dac_go()
  {
    // The branch tested against 1.0 creates 23 and writes 2, the one tested against 2.0 creates 24
    // and writes 1, so successive go messages alternate; AXONAS is written after the broadcast.
    if (test((float)getProperty("AXONAS"), (byte)1, (float)1.0)) {
        
            new_((byte)4,23);
            broadcast("locator","moveaxona");
            set ( "@AXONAS", 2f );
            return;
    }
    if (test((float)getProperty("AXONAS"), (byte)1, (float)2.0)) {
        
            new_((byte)4,24);
            broadcast("locator","moveaxona");
            set ( "@AXONAS", 1f );
            return;
    }
  }

  //Behaviors (message recipients)
  public synchronized void on( String msg )
  {
    if ( msg.compareTo ( "whenCreatingNewAgent" ) == 0) whenCreatingNewAgent();
    else
    if ( msg.compareTo ( "go" ) == 0) dac_go();
    else
    if ( msg.compareTo ( "tasks" ) == 0) tasks();
	else
        super.on ( msg );
  }

} //end of class
