/*
 * A passive boat agent: tasks does nothing and every other message goes to ActiveAgent, while
 * greenline and redline test for its presence.
 */
import bralaRio.ActiveAgent;
import bralaRio.Agentsheet;

public class boat extends ActiveAgent{
    //Constructors
    public boat(){
        super( 0 , 0 , null );
    }

    public boat( int c,int r,Agentsheet aSheet ){
        super ( c, r, aSheet );
    }

    public synchronized void tasks()
    {
    }

    //Behaviors (message recipients)

    public synchronized void on( String msg )
    {
        if ( msg.compareTo ( "tasks" ) == 0) tasks();
        else
            super.on ( msg );
    }

} //end of class
