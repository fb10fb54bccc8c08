/*
 * Checks for a hit and keeps the green line filled: a redline stacked with a boat spawns fire 27
 * and the explode sound, and otherwise it puts a new greenline at (byte)5 when that spot is empty
 * or holds a boat, redline or fire.
 */
import bralaRio.ActiveAgent;
import bralaRio.Agentsheet;

public class greenline extends ActiveAgent{
  //Constructors
  public greenline(){
    super( 0 , 0 , null );
  }

  public greenline( int c,int r,Agentsheet aSheet ){
    super ( c, r, aSheet );
  }

  public synchronized void tasks()
  {
    // This do-nothing rule must stay first; once the fire exists it stops the next rule from
    // creating another fire and replaying the sound on every tasks call.
    if (stacked((byte)0,25) && stackedA((byte)1,"boat") && stackedA((byte)4,"fire")) {
        
            return;
    }
    if (stacked((byte)0,25) && stackedA((byte)1,"boat")) {
        
            new_((byte)4,27);
            play_sound("explode");
            return;
    }
    if (empty((byte)5)) {
        
            new_((byte)5,26);
            return;
    }
     if (see_a((byte)5,"boat")) {
        
            new_((byte)5,26);
            return;
    }
    if (see_a((byte)5,"redline")) {
        
            new_((byte)5,26);
            return;
    }
    if (see_a((byte)5,"fire")) {
        
            new_((byte)5,26);
            return;
    }
  }

  public synchronized void dac_clean()
  {
    // syntetagmenes broadcasts clean to greenline on key 49.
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
