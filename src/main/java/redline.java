/*
 * Keeps the red line filled: on each tasks call it puts a new redline 25 at (byte)1 when that spot
 * is empty or holds a boat or fire, trying these checks in order and stopping at the first match.
 */
import bralaRio.ActiveAgent;
import bralaRio.Agentsheet;

public class redline extends ActiveAgent{
  //Constructors
  public redline(){
    super( 0 , 0 , null );
  }

  public redline( int c,int r,Agentsheet aSheet ){
    super ( c, r, aSheet );
  }

  public synchronized void tasks()
  {
    if (empty((byte)1)) {
        
            new_((byte)1,25);
            return;
    }
     if (see_a((byte)1,"boat")) {
        
            new_((byte)1,25);
            return;
    }
    if (see_a((byte)1,"fire")) {
        
            new_((byte)1,25);
            return;
    }
    
  }

  public synchronized void dac_clean()
  {
    // syntetagmenes broadcasts clean to redline on key 49.
    erase((byte)4);
  }

  //Behaviors (message recipients)
  public synchronized void on( String msg )
  {
    if ( msg.compareTo ( "clean" ) == 0) dac_clean();
    else
    if ( msg.compareTo ( "tasks" ) == 0) tasks();
	else
        super.on ( msg );
  }

} //end of class
